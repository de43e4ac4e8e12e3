package app.state

/** The settings that a screen shows: the label, its description, pro, compact layout. */
data class ConfigSnapshot(val label: String, val description: String, val isPremium: Boolean, val isCompact: Boolean)

/** Whether notifications are on, and pro. */
data class FlagsSnapshot(val notificationsEnabled: Boolean, val isPremium: Boolean)
