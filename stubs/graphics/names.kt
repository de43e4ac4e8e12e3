// Compose UI graphics: a packed colour as a Color (ColorValue, and copyWithAlpha).
package graphics

import androidx.compose.ui.graphics.Color

fun ColorValue(packed: Long): Color = S.color(packed)

object ColorValue {
    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
