// Stand-in icons (material-icons is not in the build): each one plain solid shape, a regular polygon
// of [sides] corners (0 a circle), so that the icons of one bar tell apart.
package u0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

fun placeholderIcon(name: String, sides: Int): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        if (sides == 0) {
            moveTo(12f, 3f)
            arcTo(9f, 9f, 0f, true, true, 11.99f, 3f)
        } else {
            for (corner in 0 until sides) {
                val angle = 2 * PI * corner / sides - PI / 2
                val x = 12f + 9f * cos(angle).toFloat()
                val y = 12f + 9f * sin(angle).toFloat()
                if (corner == 0) moveTo(x, y) else lineTo(x, y)
            }
        }
        close()
    }.build()

/** PathFillType: a NonZero (the default). */
object G_2 {
    @JvmField
    val a: Int = 0
}
