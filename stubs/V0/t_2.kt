// Compose UI text: the FontWeight constants, named in the order FontWeight declares them.
package V0

import androidx.compose.ui.text.font.FontWeight

typealias t_2 = FontWeight

val FontWeight.Companion.m: FontWeight get() = Normal
val FontWeight.Companion.n: FontWeight get() = Medium
val FontWeight.Companion.p: FontWeight get() = Bold
