package app.records

/** A stored session as the statistics read it: label (title), end time, minutes, and whether it was work (isApp). */
data class RecordEntry(val title: String, val timestamp: Long, val duration: Long, val isApp: Boolean)
