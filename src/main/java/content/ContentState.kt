package content

/** What the timer display shows: the time, and whether the timer is paused (the time then dims). */
data class ContentState(val time: String = "", val paused: Boolean = false)
