package app.calendar

import kotlinx.datetime.LocalDate

/**
 * Minutes per label (work only) and work counts and minutes for today, this week, this month and
 * all time; the other (break) minutes beside them.
 */
data class SessionTotals(
    val todayByLabel: Map<String, Long>,
    val todayCount: Long,
    val todayWork: Long,
    val todayBreak: Long,
    val weekByLabel: Map<String, Long>,
    val weekCount: Long,
    val weekWork: Long,
    val weekBreak: Long,
    val monthByLabel: Map<String, Long>,
    val monthCount: Long,
    val monthWork: Long,
    val monthBreak: Long,
    val totalByLabel: Map<String, Long>,
    val totalCount: Long,
    val totalWork: Long,
    val totalBreak: Long,
)

/** The statistics: totals, each day's intensity in the last year (heatmap) and each hour's (0..1). */
data class StatsResult(
    val totals: SessionTotals,
    val heatmap: Map<LocalDate, Float>,
    val hours: Map<Int, Float>,
)
