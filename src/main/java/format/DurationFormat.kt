package format

import kotlin.time.Duration

/** Durations as the statistics show them: "1h 15m", "45m", "2h"; and as the timer writes them (formatClock). */
object DurationFormat {
    /** A duration as the timer writes it: m:ss, or h:mm:ss from an hour on. */
    fun formatClock(duration: Duration): String = duration.toComponents { hours, minutes, seconds, _ ->
        if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
    }

    /**
     * Seconds are dropped: 59 seconds gives "0m", 75 minutes gives "1h 15m", 120 minutes gives
     * "2h".
     */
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
