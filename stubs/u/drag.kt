// Compose foundation's drag detection step awaitTouchSlopOrCancellation (D_2.c), which takes the
// code's slop lambda of Any? arguments.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package u

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

object D_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun c(scope: AwaitPointerEventScope, id: PointerId, onTouchSlopReached: Function2<*, *, *>): PointerInputChange? =
        scope.awaitTouchSlopOrCancellation(id) { change, over ->
            (onTouchSlopReached as Function2<Any?, Any?, Any?>).invoke(change, over)
        }
}
