/*
 * Builds two 24 dp vector icons, once, when the object is first used, for a toggle's two states.
 */
package tracking

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The tracking toggle's icons: a filled square when checked, a square ring when not. */
object TrackingIcons {
    /**
     * A filled square from 4 to 20 on both axes, 16 units per side.
     */
    val checkedIcon: ImageVector = ImageVector.Builder("Checked", 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black)) { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
        .build()

    /**
     * The outline sits at 5 and 19, one unit inside the filled square, so the 2-unit stroke covers
     * 4 to 20 and both icons have the same outer size.
     */
    val uncheckedIcon: ImageVector = ImageVector.Builder("Unchecked", 24.dp, 24.dp, 24f, 24f)
        .path(stroke = SolidColor(Color.Black), strokeLineWidth = 2f) {
            moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f); close()
        }
        .build()
}
