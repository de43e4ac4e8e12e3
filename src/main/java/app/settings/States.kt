package app.settings

/** Whether a part of the screen is locked. */
data class LockSettings(val locked: Boolean = false)
