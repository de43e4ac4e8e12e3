// Compose UI's vector path builder (PathBuilder) with the short member names: q moveTo, o lineTo,
// p relative lineTo, t relative vertical lineTo, n relative horizontal lineTo, k curveTo, l relative curveTo, h arcTo, j close,
// a the path's nodes.
package E2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class o_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    private val builder = PathBuilder()

    val a: List<PathNode> get() = builder.nodes

    fun q(x: Float, y: Float) { builder.moveTo(x, y) }

    fun o(x: Float, y: Float) { builder.lineTo(x, y) }

    fun p(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }

    fun t(dy: Float) { builder.verticalLineToRelative(dy) }

    fun n(dx: Float) { builder.horizontalLineToRelative(dx) }

    fun k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }

    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun h(rx: Float, ry: Float, largeArc: Boolean, sweep: Boolean, x: Float, y: Float) {
        builder.arcTo(rx, ry, 0f, largeArc, sweep, x, y)
    }

    fun j() { builder.close() }

    // The same under the builder's own names.
    val nodes: List<PathNode> get() = a

    fun moveTo(x: Float, y: Float) = q(x, y)

    fun horizontalLineTo(x: Float) { builder.horizontalLineTo(x) }

    fun verticalLineTo(y: Float) { builder.verticalLineTo(y) }

    fun verticalLineToRelative(dy: Float) = t(dy)

    fun arcTo(rx: Float, ry: Float, largeArc: Boolean, sweep: Boolean, x: Float, y: Float) = h(rx, ry, largeArc, sweep, x, y)

    fun arcToRelative(rx: Float, ry: Float, largeArc: Boolean, sweep: Boolean, dx: Float, dy: Float) {
        builder.arcToRelative(rx, ry, 0f, largeArc, sweep, dx, dy)
    }

    fun close() = j()
}
