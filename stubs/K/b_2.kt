// A stand-in for Compose foundation's cache of a text layout's inputs (internal to the library): the
// layout direction, the resolved style, the density, the font family resolver, and the last entry (h).
package K

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection

class b_2(
    @JvmField val a_2: LayoutDirection,
    @JvmField val b: TextStyle,
    @JvmField val c: androidx.compose.ui.unit.Density,
    @JvmField val d: FontFamily.Resolver,
) {
    companion object {
        @JvmField
        var h: b_2? = null
    }
}
