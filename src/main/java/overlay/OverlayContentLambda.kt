package overlay

import V.call
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import drag.DragState

/** The timer screen's overlays, picked by kind; kind 4 lightens the screen while the display is dragged. */
class OverlayContentLambda(private val kind: Int, private val state: DragState) : Function2<Any?, Any?, Any?> {
    /**
     * The same white layer at 6% opacity covers the whole screen, whatever the kind or drag state.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as V.l_2).call { Box(Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.06f))) }
        return Unit
    }
}
