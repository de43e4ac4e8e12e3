package tracking

import app.calendar.SessionTotals

/**
 * The summary card's figures, in minutes: all work time, the average work session and the break
 * time beside it (the card shows the last only when there is some).
 */
data class UsageStats(val totalMinutes: Long, val averageMinutes: Long, val remainingMinutes: Long) {
    companion object {
        /**
         * The average is whole minutes, rounded down, and 0 when there are no sessions; e.g. 95
         * minutes over 3 sessions gives 31.
         */
        fun of(totals: SessionTotals) = UsageStats(
            totals.totalWork,
            if (totals.totalCount > 0) totals.totalWork / totals.totalCount else 0L,
            totals.totalBreak,
        )
    }
}
