package x3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The activity's view model: the main state (e) from the settings and whether the timer runs. */
class MainViewModel(settingsRepository: SettingsRepository) : ViewModel() {
    /** Whether the timer runs, and whether in a work session; set by the timer. */
    val timerRunning = MutableStateFlow(false)
    val workRunning = MutableStateFlow(false)

    @JvmField
    val e: StateFlow<d_2> = combine(settingsRepository.settings, timerRunning, workRunning) { settings, running, work ->
        d_2(
            b = settings.showTutorial,
            c = settings.keepScreenOn,
            d = settings.dndDuringWork,
            e = settings.isPro,
            f = work,
            i = settings.fullscreenMode && running,
            j = running,
            k = settings.showWhenLocked && running,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, d_2())
}
