/*
 * Handles one press-and-drag gesture. On the first down, even an already consumed one, it marks
 * sheetState as dragging at the down position and plays a TextHandleMove haptic. While the pointer
 * stays pressed and the RecordSnapshot in visibilityState allows dragging, it moves pagerState by
 * each change. It calls sheetState.endDrag() once the pointer is released or a null change
 * arrives.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.ui

import V.getValue
import V.setValue
import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import drag.DragState
import pointer.SlopReachedLambda

suspend fun refreshCoroutine(
    pointerScope: AwaitPointerEventScope,
    sheetState: DragState,
    dragHandler: HapticFeedback,
    pagerState: DragState,
    visibilityState: V.a0_2,
) {
    val down = pointerScope.awaitFirstDown(requireUnconsumed = false)
    val position = down.position
    val state = sheetState
    state.isDragging.setValue(true)
    state.dragOffset.setValue(position)
    dragHandler.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    val function1 = SlopReachedLambda(3)
    val slopChange = u.D_2.c(pointerScope, down.id, function1)
    // If u.D_2.c returns null or an unpressed change, the drag ends without pagerState ever
    // moving.
    if (slopChange == null ||
        !slopChange.pressed
    ) {
        state.endDrag()
    } else {
        var change = pointerScope.awaitDragOrCancellation(slopChange.id)
        // Follows the pointer until it is released, moving only while dragging is allowed
        do {
            if (change != null &&
                change.pressed &&
                (visibilityState.getValue() as RecordSnapshot).isDraggable
            ) {
                // positionChange is the offset since the previous event, so pagerState moves step
                // by step. Steps that arrive while isDraggable is false are dropped, not applied
                // later.
                val delta =
                    change.positionChange()
                pagerState.dragBy(delta)
            }
            if (change == null ||
                !change.pressed
            ) {
                state.endDrag()
                return
            }
            change = pointerScope.awaitDragOrCancellation(change.id)
        } while (true)
    }
}
