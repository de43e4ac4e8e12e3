package app.calendar

import app.model.AppSettings

/** A timer profile, by id. */
data class ProfileRef(val id: String = "")

/** The settings and the current profile, as a settings screen shows them. */
/** enabled: the row's service is on; connected: it is reached. */
data class SettingsUiState(
    val settings: AppSettings = AppSettings(), val profile: ProfileRef = ProfileRef(), val enabled: Boolean = false, val connected: Boolean = false,
)
