package keyboard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/**
 * The effect of a focused text field when the keyboard shows or hides ([imeVisible]): once the keyboard
 * that was open ([wasOpen]) closes, the focus goes.
 */
class KeyboardFocusEffect(
    private val imeVisible: Boolean, private val focusManager: FocusManager, private val wasOpen: MutableState<Any?>, private val unused: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Only a keyboard that was recorded open and is now hidden clears the focus; while wasOpen
        // doesn't hold true, nothing is cleared.
        if (wasOpen.value == true && !imeVisible) focusManager.clearFocus()
        // Recorded on every run, so the next run compares against this state.
        wasOpen.value = imeVisible
        return Unit
    }
}
