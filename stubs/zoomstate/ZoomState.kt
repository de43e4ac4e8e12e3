@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Vico Compose: how a saved zoom value restores a zoom state (its constructor is internal to the library).
package zoomstate

import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.Zoom

class ZoomStateRestorer(private val zoomEnabled: Boolean, private val initialZoom: Zoom?, private val minZoom: Zoom, private val maxZoom: Zoom) :
    (Any) -> Any? {
    override fun invoke(saved: Any): Any? =
        VicoZoomState(zoomEnabled, initialZoom ?: Zoom.Content, minZoom, maxZoom, saved as Float, true)
}
