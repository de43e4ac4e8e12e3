package J3

import V.call
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** A placeholder icon: one solid shape on a 24 x 24 grid. */
private fun icon(name: String, path: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

private val nextIcon = icon("Next", "M8,4L18,12L8,20z")
private val doneIcon = icon("Done", "M4,12L7,9L10,12L17,5L20,8L10,18z")

/** Composable content, picked by kind; kind 3 the tutorial button's icon: done on the last page, else next. */
class O(private val kind: Int, private val isLastPage: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as V.l_2).call { Icon(if (isLastPage) doneIcon else nextIcon, if (isLastPage) "Done" else "Next") }
        return Unit
    }
}
