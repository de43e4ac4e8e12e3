package app.dnd

import app.model.AppSettings
import app.model.LockedTimerStyle

/**
 * Immutable screen state. isLoading starts true until settings are collected. The show flags
 * control which dialog or picker is displayed.
 */
data class SettingsUiState(
    val isLoading: Boolean = true,
    val settings: AppSettings = AppSettings(),
    val lockedTimerStyle: LockedTimerStyle = LockedTimerStyle(),
    val showTimePicker: Boolean = false,
    val showWorkdayStartPicker: Boolean = false,
    val showSelectWorkSoundPicker: Boolean = false,
    val showSelectBreakSoundPicker: Boolean = false,
    val notificationSoundCandidate: String? = null,
)
