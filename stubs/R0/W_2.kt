// Compose UI text: TextStyle, and W_2.a, its copy with a default mask (bit 0 color, 1 font size,
// 2 font weight; the other arguments keep the style's values).
package R0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

typealias W_2 = TextStyle

/**
 * Arguments after fontWeight are ignored, whatever the mask.
 */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, lineHeight: Long, textAlign: Any?, textIndent: Any?, default: Int,
): TextStyle = style.copy(
    color = if ((default and 1) != 0) style.color else S.color(color),
    fontSize = if ((default and 2) != 0) style.fontSize else S.textUnit(fontSize),
    fontWeight = if ((default and 4) != 0) style.fontWeight else fontWeight,
)
