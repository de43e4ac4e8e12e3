// Compose UI's vector images: the builder (as u0.e_2) and the path nodes.
package vector

import androidx.compose.ui.graphics.vector.PathNode

typealias VectorBuilder = u0.e_2

typealias MoveTo = PathNode.MoveTo

typealias HorizontalToRelative = PathNode.RelativeHorizontalTo

typealias VerticalToRelative = PathNode.RelativeVerticalTo

typealias ArcToRelative = PathNode.RelativeArcTo

typealias ArcTo = PathNode.ArcTo

object Close {
    @JvmField
    val INSTANCE: PathNode = PathNode.Close
}
