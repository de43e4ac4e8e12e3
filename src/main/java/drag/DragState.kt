package drag

import V.call
import V.l_2
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** The drag of the timer display: whether a finger holds it, where it went down, how far it has moved. */
class DragState {
    val isDragging = mutableStateOf(false)
    val dragOffset = mutableStateOf(Offset.Zero)

    /** The display's shift from its place, following the finger. */
    val offset = mutableStateOf(Offset.Zero)

    /**
     * Deltas add up, so the display keeps following the finger over the whole drag.
     */
    fun dragBy(delta: Offset) {
        offset.value += delta
    }

    /** The finger is lifted: the display goes back to its place. */
    fun endDrag() {
        // Both are reset together, so the next drag starts from the display's own place.
        isDragging.value = false
        offset.value = Offset.Zero
    }
}

/** Shows [content] over the screen while [state] is dragged. */
@Suppress("UNCHECKED_CAST")
fun DragOverlay(
    state: DragState, content: d0.d_2, modifier: Modifier, clip: Boolean, enter: Any?, exit: Any?, composer: l_2, changed: Int,
) {
    // The cast throws if content holds anything but a composable without arguments.
    val body = content.content as @Composable () -> Unit
    // Nothing is drawn unless a drag is under way.
    composer.call { if (state.isDragging.value) Box(modifier) { body() } }
}
