package app.ui

import A0.a_2
import A0.c
import A0.d
import V.getValue
import V.setValue
import drag.DragState
import pointer.SlopReachedLambda
import u.u1_2
import w0.a

/**
 * Pointer loop that drags the pager while the sheet is marked as dragging; the drag always ends on
 * release or cancel.
 */
suspend fun refreshCoroutine(
    pointerScope: A0.Q,
    sheetState: DragState,
    dragHandler: w0.a,
    pagerState: DragState,
    visibilityState: V.a0_2,
) {
    val down = u1_2.c(pointerScope, 2) as A0.x_2
    val position = down.c
    val state = sheetState
    state.isDragging.setValue(true)
    state.dragOffset.setValue(n0.a(position))
    dragHandler.a(9)
    val function1 = SlopReachedLambda(3)
    // A null or released change means the touch ended before reaching touch slop, so no drag
    // occurs.
    val slopChange = u.D_2.c(pointerScope, down.a_2, function1) as A0.x_2?
    if (slopChange == null ||
        !slopChange.d
    ) {
        state.endDrag()
    } else {
        var change = u.D_2.a(pointerScope, slopChange.a_2) as A0.x_2?
        // Follows the pointer until it is released, moving only while dragging is allowed
        do {
            if (change != null &&
                change.d &&
                (visibilityState.getValue() as RecordSnapshot).isDraggable
            ) {
                val delta =
                    A0.w_2.g(change, false)
                pagerState.dragBy(delta)
            }
            if (change == null ||
                !change.d
            ) {
                state.endDrag()
                return
            }
            // Awaits the next move for the same pointer id; null signals the pointer is gone.
            change = u.D_2.a(pointerScope, change.a_2) as A0.x_2?
        } while (true)
    }
}
