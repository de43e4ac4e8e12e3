// Compose foundation layout's horizontal arrangement type.
package y

typealias b_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
