package app.settings

/** The display preferences, as the settings code names them. */
typealias PreferenceStore = app.prefs.PreferenceStore

/** Whether a part of the screen is locked. */
data class LockSettings(val locked: Boolean = false)

/** The timer toggles, as the state updaters name them. */
typealias OnboardingUiState = app.model.ToggleSettings
