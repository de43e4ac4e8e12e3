package app.ui

import androidx.compose.runtime.MutableState
import app.focus.FocusViewModel
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import drag.DragState
import kotlinx.coroutines.CoroutineScope

/** The timer screen's click actions, picked by kind; kind 3 runs the screen's tap. */
class ClickActionLambda(private val kind: Int, private val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick()
}

/** The timer screen's graphics layer blocks, picked by kind; kind 0 moves the display with its drag. */
class DragGraphicsLambda(private val state: DragState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val scope = p as GraphicsLayerScope
        // Set inside the layer block, so reading the offset here moves the display at draw time
        // without recomposition or relayout.
        scope.translationX = state.offset.value.x
        scope.translationY = state.offset.value.y
        return Unit
    }
}

/**
 * The timer display's gestures, picked by kind, each with a haptic tick: kind 0 (a tap) starts,
 * pauses or resumes the timer, kind 1 (a long press) stops it.
 */
class FeedbackActionLambda(
    private val haptics: HapticFeedback,
    private val navigator: com.apps.adrcotfas.goodtime.MainViewModel,
    private val scope: CoroutineScope,
    private val controller: FocusViewModel,
    private val context: android.content.Context,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 gives the light tick of a tap; any other kind gives the long press feedback.
        haptics.performHapticFeedback(if (kind == 0) HapticFeedbackType.TextHandleMove else HapticFeedbackType.LongPress)
        // Any kind but 0 resets, as kind 1 does.
        if (kind == 0) controller.toggle() else controller.reset()
        return Unit
    }
}

/** The timer controller's actions, picked by kind: 0 the time profile's hint is done, 1 the tutorial is closed. */
class ControllerActionLambda(private val controller: FocusViewModel, private val kind: Int) : () -> Any? {
    /**
     * Both kinds finish the tutorial.
     */
    override fun invoke(): Any? = controller.finishTutorial()
}

/** Requests of the bottom bar, picked by kind: 1 the timer's sheet, 2 the labels; each sets its state. */
class StateActionLambda(private val kind: Int, private val state: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        // This only sets the state to true. The timer screen sets it back to false when its sheet
        // or dialog closes.
        state.value = true
        return Unit
    }
}

/** Callbacks, picked by kind; kind 5 closes the tutorial. */
class TutorialCloseLambda(private val kind: Int, private val onClose: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClose()
}
