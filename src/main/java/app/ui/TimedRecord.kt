package app.ui

/** A record with its time. */
data class TimedRecord(val timestamp: Long)
