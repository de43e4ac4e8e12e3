package app.calendar

import kotlinx.datetime.LocalDateTime

/** A session in the statistics: its end (timestampDate) and its statistics day (startDate). */
data class SessionEntry(
    val title: String,
    val timestamp: Long,
    val timestampDate: LocalDateTime,
    val startDate: LocalDateTime,
    val duration: Long,
    val isApp: Boolean,
)
