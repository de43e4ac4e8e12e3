// Compose UI graphics: a colour of an ARGB value (ColorFactory.fromLong), a packed colour as a Color
// (ColorValue, and copyWithAlpha), a solid brush.
package graphics

import androidx.compose.ui.graphics.Color

typealias SolidBrush = androidx.compose.ui.graphics.SolidColor

object ColorFactory {
    @JvmStatic
    fun fromLong(argb: Long): Color = Color(argb.toInt())
}

fun ColorValue(packed: Long): Color = S.color(packed)

object ColorValue {
    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
