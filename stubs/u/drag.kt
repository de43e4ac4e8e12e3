// Compose foundation's drag detection steps: u1_2.c is awaitFirstDown(requireUnconsumed = false), the
// mask leaving the pass at its default; D_2.c awaitTouchSlopOrCancellation, D_2.a
// awaitDragOrCancellation.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package u

import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

object u1_2 {
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope, default: Int): PointerInputChange =
        scope.awaitFirstDown(requireUnconsumed = false)
}

object D_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun c(scope: AwaitPointerEventScope, id: PointerId, onTouchSlopReached: Function2<*, *, *>): PointerInputChange? =
        scope.awaitTouchSlopOrCancellation(id) { change, over ->
            (onTouchSlopReached as Function2<Any?, Any?, Any?>).invoke(change, over)
        }

    @JvmStatic
    suspend fun a(scope: AwaitPointerEventScope, id: PointerId): PointerInputChange? = scope.awaitDragOrCancellation(id)
}
