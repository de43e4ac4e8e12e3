// Vico: a text component's fixed minimum width (TextOffset).
package components

import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.common.component.fixed
import com.patrykandpatrick.vico.core.common.component.TextComponent

fun TextOffset(width: Float): TextComponent.MinWidth = TextComponent.MinWidth.fixed(width.dp)
