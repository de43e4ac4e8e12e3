package app.ui.components

import V.call
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** A placeholder icon: one solid shape on a 24 x 24 grid. */
private fun icon(name: String, path: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

/**
 * SVG path data on the 24 grid: a triangle pointing right, and a tick.
 */
private val nextIcon = icon("Next", "M8,4L18,12L8,20z")
private val doneIcon = icon("Done", "M4,12L7,9L10,12L17,5L20,8L10,18z")

/**
 * Composable content, picked by kind: kind 1, the trailing switch of a row that toggles as a whole
 * (it shows [checked]); kind 3, the tutorial button's icon: done on the last page ([checked]), else next.
 */
class CheckedIndicator(private val kind: Int, private val checked: Boolean) : (V.l_2, Int) -> Unit {
    override fun invoke(composer: V.l_2, changed: Int) = composer.call {
        // Any kind but 3 draws the switch. A null onCheckedChange makes it display only, and the
        // whole row handles the click.
        if (kind == 3) Icon(if (checked) doneIcon else nextIcon, if (checked) "Done" else "Next") else Switch(checked, null)
    }
}
