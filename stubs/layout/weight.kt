// Compose foundation layout's weight element and its argument check, both internal in the library:
// LayoutWeightElement is the element of RowScope's Modifier.weight, made by the library's own scope.
package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

private val rowScope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope

/**
 * Going through Modifier.weight throws for a weight of zero or less, which the bare element does
 * not.
 */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = with(rowScope) { Modifier.weight(weight, fill) }

fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
