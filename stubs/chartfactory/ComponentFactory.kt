// Vico Compose: rememberLineComponent (fill, thickness, shape) and rememberTextComponent (colour,
// text size, alignment, line count, margins, padding, minimum width).
package chartfactory

import V.value
import V.l_2
import android.text.Layout
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.Insets
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.shape.Shape

object ComponentFactory {
    @JvmStatic
    fun lineComponent(fill: Fill, thickness: Float, shape: Shape, unused: Int, composer: l_2, changed: Int, default: Int): LineComponent {
        return composer.value { rememberLineComponent(fill, thickness.dp, shape) }
    }

    @JvmStatic
    fun textComponent(
        color: Long, textSize: Long, alignment: Layout.Alignment, lineHeight: Any?, lineCount: Int, margins: Insets,
        padding: Insets, background: Any?, minWidth: TextComponent.MinWidth, composer: l_2, changed: Int, default: Int,
    ): TextComponent {
        return composer.value {
            // This stub drops the lineHeight and background arguments, so the text keeps Vico's
            // defaults for both rather than the values passed.
            rememberTextComponent(
                color = S.color(color), textSize = S.textUnit(textSize), textAlignment = alignment, lineCount = lineCount,
                margins = margins, padding = padding, minWidth = minWidth,
            )
        }
    }
}
