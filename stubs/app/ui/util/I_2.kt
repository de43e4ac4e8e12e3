// The same merged class as z2.I_2, under the name the purchase screen uses.
package app.ui.util

typealias I_2 = z2.I_2
