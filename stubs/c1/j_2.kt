// Compose UI text's resolved direction.
package c1

typealias j_2 = androidx.compose.ui.text.style.ResolvedTextDirection
