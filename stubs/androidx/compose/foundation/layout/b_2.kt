// Compose foundation layout's padding and offset modifiers: j pads all sides, k horizontal and vertical
// sides, i by padding values; g offsets by a lambda's IntOffset.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun g(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset { @Suppress("UNCHECKED_CAST") (offset as (Any?) -> Any?).invoke(this) as androidx.compose.ui.unit.IntOffset }

    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun j(modifier: Modifier, all: Int): Modifier = j(modifier, all.toFloat())

    /** padding(start, top, end, bottom); bit 3 of the mask leaves the bottom at 0. */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(horizontal, vertical); bit 1 of the mask leaves the vertical padding at 0. */
    @JvmStatic
    fun l(modifier: Modifier?, horizontal: Float, vertical: Float, default: Int): Modifier =
        (modifier ?: Modifier).padding(horizontal.dp, if ((default and 2) != 0) 0.dp else vertical.dp)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, default: Int): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
