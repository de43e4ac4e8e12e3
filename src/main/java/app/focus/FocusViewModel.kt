package app.focus

import androidx.lifecycle.ViewModel
import app.data.Repository
import app.productivity.ClockService
import kotlinx.coroutines.flow.MutableStateFlow

/** The timer's loading state: the settings are loaded, with the timer mode. */
data class FocusState(val loaded: Boolean = false, val timerMode: Int = 0)

/** The timer screen's view model: its state, the clock and the sessions. */
class FocusViewModel(val clock: ClockService, val repository: Repository) : ViewModel() {
    val state = MutableStateFlow(FocusState())
}
