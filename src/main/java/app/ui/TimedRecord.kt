package app.ui

/**
 * A time (timestamp); for the timer's bottom bar, the label's colour index ([statusTextId]) and
 * whether the time profile's hint shows ([statusHighlighted]).
 */
data class TimedRecord(val timestamp: Long, val statusTextId: Int = 0, val statusHighlighted: Boolean = false)
