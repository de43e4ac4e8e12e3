/*
 * Holds the calendar screen's selection and editor state in one MutableStateFlow. uiState exposes
 * it as a StateFlow started in viewModelScope. sessions reruns SessionListTransform whenever
 * StateSelector's key of uiState changes, and transformLatest cancels the previous run. Each
 * mutator goes through state.update, which retries its lambda against the latest value, so
 * concurrent calls don't lose each other's changes.
 */
package app.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Repository
import app.model.Session
import app.productivity.ClockService
import app.model.SettingsRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.distinctUntilChangedBy

@OptIn(ExperimentalCoroutinesApi::class)
class SessionViewModel(
    val clock: ClockService,
    val repository: Repository,
    val settings: SettingsRepository
) : ViewModel() {
    val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = L5.r_2(state, SessionStartAction(this))
        .stateIn(viewModelScope, L5.X_2.a(2), UiState())
    val sessions = uiState.distinctUntilChangedBy(StateSelector(2, 0))
        .transformLatest(SessionListTransform(this, 1))

    /**
     * Clears both selection lists and the base count and leaves multi-select mode, while editor
     * fields stay as they are.
     */
    fun resetState() {
        state.update { current ->
            current.copy(
                selectedIds = emptyList(),
                multiSelectedIds = emptyList(),
                multiSelectBaseCount = 0,
                multiSelect = false
            )
        }
    }

    fun updateSession(session: Session?) {
        // A null session opens the editor on a new session built from clock.now() and the default
        // label key. originalSession stays null and isExisting is false, which separates creating
        // from editing.
        val resolved = session ?: Session(0L, clock.now(), 0L, 0L, "PRODUCTIVITY_DEFAULT_LABEL", "", true, false)
        state.update { current ->
            current.copy(
                originalSession = session,
                editingSession = resolved,
                editorOpen = true,
                isExisting = session != null
            )
        }
    }

    /**
     * Toggles id in whichever list is active. In multi-select mode, returning the list to its base
     * count turns multi-select off: with base 2 and list [3, 5], toggling 7 keeps it on, and
     * toggling 7 again ends it.
     */
    fun toggleFavorite(id: Long) {
        state.update { current ->
            if (current.multiSelect) {
                val ids = current.multiSelectedIds.toMutableList()
                if (ids.contains(id)) ids.remove(id) else ids.add(id)
                current.copy(multiSelectedIds = ids, multiSelect = ids.size != current.multiSelectBaseCount)
            } else {
                val ids = current.selectedIds.toMutableList()
                if (ids.contains(id)) ids.remove(id) else ids.add(id)
                current.copy(selectedIds = ids)
            }
        }
    }

    fun setShowBreaks(show: Boolean) {
        // Only showBreaks changes; the other nested settings fields are copied unchanged.
        state.update { it.copy(settings = it.settings.copy(showBreaks = show)) }
    }

    fun selectSession(session: Session) {
        state.update { current ->
            current.copy(editingSession = session)
        }
    }
}
