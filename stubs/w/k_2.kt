// Compose foundation's interaction source under the name the code uses.
package w

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
