// Compose UI's blur: a is the graphics layer block of Modifier.blur (radii in dp, a tile mode, clip).
package l0

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.dp

class a(private val radiusX: Float, private val radiusY: Float, private val tileMode: Int, private val clip: Boolean) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val scope = p as GraphicsLayerScope
        with(scope) {
            // Unlike Compose's blur, a zero radius still gets a BlurEffect rather than none.
            renderEffect = BlurEffect(radiusX.dp.toPx(), radiusY.dp.toPx(), when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp })
            shape = RectangleShape
            this.clip = clip
        }
        return Unit
    }
}
