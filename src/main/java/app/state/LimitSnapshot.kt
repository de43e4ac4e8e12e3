package app.state

/** The limit of items that the settings keep, and whether the user has the pro upgrade. */
data class LimitSnapshot(val itemLimit: Int, val isPremium: Boolean)
