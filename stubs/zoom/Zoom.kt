// Vico's zoom: a fixed zoom of a level, the zoom that fits the content.
package zoom

import com.patrykandpatrick.vico.core.cartesian.Zoom

class ZoomLevel(val value: Float)

fun FixedZoom(level: ZoomLevel): Zoom = Zoom.fixed(level.value)

object Zooms {
    @JvmField
    val fitContent: Zoom = Zoom.Content
}
