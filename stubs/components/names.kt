// Vico's line and text components, and a text component's fixed minimum width (TextOffset).
package components

import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.common.component.fixed
import com.patrykandpatrick.vico.core.common.component.TextComponent as VicoText

typealias LineComponent = com.patrykandpatrick.vico.core.common.component.LineComponent

typealias TextComponent = VicoText

fun TextOffset(width: Float): VicoText.MinWidth = VicoText.MinWidth.fixed(width.dp)
