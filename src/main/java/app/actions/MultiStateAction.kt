package app.actions

import androidx.compose.runtime.MutableState
import app.calendar.UiState

/**
 * Opens one of two dialogs by the screen's state (kind 3): with a selection, the relabel picker
 * ([selecting]); without one, the label filter ([filtering]).
 */
class MultiStateAction(
    private val uiState: androidx.compose.runtime.State<Any?>, private val selecting: MutableState<Any?>, private val filtering: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if ((uiState.value as UiState).isSelectionActive()) selecting.value = true else filtering.value = true
        return Unit
    }
}
