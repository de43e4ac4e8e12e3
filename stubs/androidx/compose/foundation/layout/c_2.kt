// Compose foundation layout's size modifiers as Java code calls them, with the dp as a Float (the real
// functions take a Dp and have mangled names): r width, n size; d is fillMaxSize, as the purchase
// screen (left as it is) calls it.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun r(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
