// Compose foundation layout's padding and offset modifiers: l pads horizontal and vertical sides and n
// the four sides (the dp as Floats, for Java code, whose real functions take Dps and have mangled
// names, and for the purchase screen, left as it is); g offsets by a lambda's IntOffset.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * n ignores its mask and always pads the bottom by the given value.
 */
object b_2 {
    @JvmStatic
    fun g(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset { @Suppress("UNCHECKED_CAST") (offset as (Any?) -> Any?).invoke(this) as androidx.compose.ui.unit.IntOffset }

    /** padding(start, top, end, bottom); bit 3 of the mask leaves the bottom at 0. */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(horizontal, vertical); bit 1 of the mask leaves the vertical padding at 0. */
    @JvmStatic
    fun l(modifier: Modifier?, horizontal: Float, vertical: Float, default: Int): Modifier =
        (modifier ?: Modifier).padding(horizontal.dp, if ((default and 2) != 0) 0.dp else vertical.dp)
}
