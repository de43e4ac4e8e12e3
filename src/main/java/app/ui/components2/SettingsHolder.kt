package app.ui.components2

/** A setting that is on or off. */
data class SettingsHolder(val enabled: Boolean)
