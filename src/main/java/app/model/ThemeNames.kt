package app.model

/** Whether the dark theme is on, as the settings screen names it (ThemePreference.isActive). */
fun app.data.ThemePreference.isActive(systemDark: Boolean): Boolean = this.isActive(systemDark)
