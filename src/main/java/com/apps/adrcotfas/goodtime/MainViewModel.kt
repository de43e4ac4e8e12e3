package com.apps.adrcotfas.goodtime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The activity's view model: the main state (uiState) from the settings and whether the timer runs. */
class MainViewModel(settingsRepository: SettingsRepository) : ViewModel() {
    /** Whether the timer runs, and whether in a work session; set by the timer. */
    val timerRunning = MutableStateFlow(false)
    val workRunning = MutableStateFlow(false)

    /**
     * Full screen and showing over the lock screen hold only while the timer runs, whatever the
     * settings say. Eagerly starts collecting at once, and MainUiState() is the value until the
     * settings and both flows have given their first values.
     */
    @JvmField
    val uiState: StateFlow<MainUiState> = combine(settingsRepository.settings, timerRunning, workRunning) { settings, running, work ->
        MainUiState(
            showTutorial = settings.showTutorial,
            keepScreenOn = settings.keepScreenOn,
            dndDuringWork = settings.dndDuringWork,
            isPro = settings.isPro,
            workRunning = work,
            fullscreen = settings.fullscreenMode && running,
            timerRunning = running,
            showWhenLocked = settings.showWhenLocked && running,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MainUiState())
}
