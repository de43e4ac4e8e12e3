// Compose foundation layout's size modifiers: e fillMaxWidth, f height, v wrapContentHeight.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun f(modifier: Modifier, height: Int): Modifier = f(modifier, height.toFloat())

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** wrapContentHeight() with its alignment and unbounded defaulted (mask 3). */
    @JvmStatic
    fun v(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize() with its defaults. */
    @JvmStatic
    fun u(modifier: Modifier): Modifier = modifier.wrapContentSize()
}
