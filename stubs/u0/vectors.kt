// Compose UI's vector images: the builder (e_2: name, sizes, viewport, tint, auto-mirror; e_2.a adds
// a path, b() builds) and the path nodes (n_2 move to, v_2 relative move, m_2 line to, u_2 relative
// line, r_2 relative arc, j_2.c close).
package u0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    /**
     * Tint colour and blend mode are dropped here, unlike Compose's builder.
     */
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror,
    )

    fun b(): ImageVector = builder.build()

    fun build(): ImageVector = b()

    companion object {
        @JvmStatic
        fun addPath(builder: e_2, nodes: List<*>, fill: Brush, fillAlpha: Float, strokeAlpha: Float, strokeWidth: Float, strokeCap: Int, strokeMiter: Float) =
            @Suppress("UNCHECKED_CAST") a(builder, nodes as List<PathNode>, fill, fillAlpha, strokeAlpha, strokeWidth, strokeCap, strokeMiter)

        @JvmStatic
        fun a(
            builder: e_2, nodes: List<PathNode>, fill: Brush, fillAlpha: Float, strokeAlpha: Float, strokeWidth: Float,
            strokeCap: Int, strokeMiter: Float,
        ) {
            // Round caps (1) turn to Butt here, unlike Compose.
            builder.builder.addPath(
                nodes, fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha, strokeLineWidth = strokeWidth,
                strokeLineCap = if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt, strokeLineMiter = strokeMiter,
            )
        }
    }
}

typealias n_2 = PathNode.MoveTo

typealias v_2 = PathNode.RelativeMoveTo

typealias m_2 = PathNode.LineTo

typealias u_2 = PathNode.RelativeLineTo

typealias r_2 = PathNode.RelativeArcTo

object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}
