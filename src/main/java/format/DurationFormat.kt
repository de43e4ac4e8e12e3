package format

import kotlin.time.Duration

/** Durations as the statistics show them: "1h 15m", "45m", "2h". */
object DurationFormat {
    fun formatDuration(duration: Duration): String {
        val hours = duration.inWholeHours
        val minutes = duration.inWholeMinutes % 60
        return when {
            hours == 0L -> "${minutes}m"
            minutes == 0L -> "${hours}h"
            else -> "${hours}h ${minutes}m"
        }
    }
}
