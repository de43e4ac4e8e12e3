/*
 * Turns recorded sessions into summary statistics: per-title and total durations for today, this
 * week, this month and all time, a per-date heatmap for the last year, and a weighted spread of
 * app time over the 24 clock hours. It first finds the start of today, the week and the month,
 * each shifted by dayStartSeconds, then walks the sessions once, handling app sessions apart from
 * the rest. Finally it scales the heatmap and hour maps to 0..1 and wraps everything in
 * SessionTotals and StatsResult.
 */
package app.calendar

import app.datetime.minus
import app.records.RecordEntry
import app.time.TimeHelper
import java.time.DayOfWeek
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class SessionStatsCollector(
    private val sessions: List<RecordEntry>,
    private val firstDayOfWeek: DayOfWeek,
    private val dayStartSeconds: Int,
) {

    suspend operator fun invoke(): StatsResult {

        val startOfTodayMillis = TimeHelper.startOfTodayMillis(dayStartSeconds)
        var nowLocalDate = TimeHelper.now()

        // Before the configured day start the clock still counts as the previous day: with
        // dayStartSeconds = 14400, 02:30 on the 10th is treated as the 9th.
        if (nowLocalDate.time.toSecondOfDay() < dayStartSeconds) {
            nowLocalDate = nowLocalDate.minus(DatePeriod(days = 1))
        }

        val zoneId = TimeZone.currentSystemDefault()
        var startOfWeekDate = nowLocalDate.date

        // Steps back one day at a time until the weekday equals firstDayOfWeek; this ends within
        // seven steps, and takes none if today already is that weekday.
        while (true) {
            if (startOfWeekDate.dayOfWeek == firstDayOfWeek) {
                break
            }
            startOfWeekDate = startOfWeekDate.minus(1, DateTimeUnit.DAY)
        }

        // Midnight of that date plus dayStartSeconds is the instant from which a session counts
        // towards this week.
        val startOfWeekMillis = startOfWeekDate.atStartOfDayIn(zoneId)
            .plus(dayStartSeconds.toDuration(DurationUnit.SECONDS))
            .toLocalDateTime(zoneId)
            .toInstant(TimeZone.currentSystemDefault())
            .toEpochMilliseconds()

        var monthNow = TimeHelper.now()
        if (monthNow.time.toSecondOfDay() < dayStartSeconds) {
            monthNow = monthNow.minus(DatePeriod(days = 1))
        }

        val startOfMonthDate = LocalDate(monthNow.date.year, monthNow.date.month, 1)

        val startOfMonthMillis = startOfMonthDate.atStartOfDayIn(TimeZone.currentSystemDefault())
            .plus(dayStartSeconds.toDuration(DurationUnit.SECONDS))
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .toInstant(TimeZone.currentSystemDefault())
            .toEpochMilliseconds()

        val todayByTitle = mutableMapOf<String, Long>()
        val weeklyBySession = mutableMapOf<String, Long>()
        val monthlyBySession = mutableMapOf<String, Long>()
        val sessionByTitle = mutableMapOf<String, Long>()
        // The one-year window starts at plain midnight of the same date last year, with no
        // day-start shift, unlike today, week and month.
        val oneYearAgo = TimeHelper.now().date.minus(DatePeriod(years = 1))

        val calendarData = mutableMapOf<LocalDate, Float>()
        val totalHours = mutableMapOf<Int, Float>()

        for (hour in 0..23) {
            totalHours[hour] = 0f
        }

        val oneYearAgoMillis = oneYearAgo
            .atStartOfDayIn(TimeZone.currentSystemDefault())
            .toEpochMilliseconds()

        var todayCount = 0L
        var todayAppDuration = 0L
        var todayOtherDuration = 0L
        var weekCount = 0L
        var weekAppDuration = 0L
        var weekOtherDuration = 0L
        var monthCount = 0L
        var monthAppDuration = 0L
        var monthOtherDuration = 0L
        var totalCount = 0L
        var appTotalDuration = 0L
        var otherTotalDuration = 0L
        // Starting at 1 keeps the final heatmap division from dividing by zero, even when no app
        // session falls within the last year.
        var maxValue = 1f

        for (session in sessions.reversed()) {
            val sessionZone = TimeZone.currentSystemDefault()
            val timestamp = session.timestamp
            val timestampDate = Instant.fromEpochMilliseconds(timestamp).toLocalDateTime(sessionZone)
            // the day of a session begins at the configured day start, not at midnight
            val shiftedMillis = timestamp - dayStartSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            // The heatmap day comes from the timestamp shifted back by dayStartSeconds, so with a
            // 04:00 day start a session at 03:00 on the 10th is filed under the 9th.
            val startDate = Instant.fromEpochMilliseconds(shiftedMillis)
                .toLocalDateTime(TimeZone.currentSystemDefault())
            val entry = SessionEntry(
                session.title,
                timestamp,
                timestampDate,
                startDate,
                session.duration,
                session.isApp,
            )
            val entryDate = entry.startDate.date
            val entryTimestamp = entry.timestamp
            val entryDuration = entry.duration

            // Only app sessions feed the heatmap, the hour spread and the per-title maps; other
            // sessions add only to the period totals and the overall other duration.
            if (entry.isApp) {
                val age = startOfTodayMillis - entryTimestamp

                if (entryTimestamp >= oneYearAgoMillis) {

                    calendarData[entryDate] = (calendarData[entryDate] ?: 0f) + entryDuration
                    maxValue = max(maxValue, calendarData[entryDate] ?: 0f)

                    // recent sessions weigh more in the hour distribution
                    val weight = (365 - age.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.DAYS))
                        .coerceIn(0L, 365L) / 365.0f

                    // The weight above is 365 minus the whole days before the start of today,
                    // clamped to 0..365 and divided by 365: a session 73 days old counts 0.8, one
                    // from today counts 1.
                    val hourZone = TimeZone.currentSystemDefault()
                    val adjHoursMap = mutableMapOf<Int, Long>()
                    // The walk starts at the session's start, found by subtracting its duration in
                    // minutes from the timestamp, so the timestamp is taken as the session's end.
                    var cursor = entry.timestampDate.toInstant(hourZone)
                        .plus(-entryDuration.toDuration(DurationUnit.MINUTES))
                        .toLocalDateTime(hourZone)

                    // spread the session's minutes over the clock hours it covers
                    var remaining = entryDuration
                    while (remaining > 0L) {
                        val hour = cursor.hour
                        // Each step takes at most the minutes left in the current clock hour: a
                        // 50-minute session starting at 10:40 puts 20 minutes in hour 10, then 30
                        // in hour 11.
                        val minutes = min(remaining, (60 - cursor.minute).toLong())
                        adjHoursMap[hour] = (adjHoursMap[hour] ?: 0L) + minutes
                        remaining -= minutes
                        cursor = cursor.toInstant(hourZone)
                            .plus(minutes.toDuration(DurationUnit.MINUTES))
                            .toLocalDateTime(hourZone)
                    }

                    // Weighted minutes are added to the running per-hour sums, which were set to 0
                    // for all 24 hours beforehand.
                    adjHoursMap.forEach { (hour, hourMinutes) ->
                        totalHours[hour] = hourMinutes * weight + (totalHours[hour] ?: 0f)
                    }
                }

                val entryTitle = entry.title
                // The period checks are independent, so a session from today also counts towards
                // the week, month and all-time totals.
                if (entryTimestamp >= startOfTodayMillis) {
                    todayAppDuration += entryDuration
                    todayByTitle[entryTitle] = (todayByTitle[entryTitle] ?: 0L) + entryDuration
                    todayCount += 1
                }

                if (entryTimestamp >= startOfWeekMillis) {
                    weekAppDuration += entryDuration
                    weeklyBySession[entryTitle] = (weeklyBySession[entryTitle] ?: 0L) + entryDuration
                    weekCount += 1
                }

                if (entryTimestamp >= startOfMonthMillis) {
                    monthAppDuration += entryDuration
                    monthlyBySession[entryTitle] = (monthlyBySession[entryTitle] ?: 0L) + entryDuration
                    monthCount += 1
                }

                appTotalDuration += entryDuration
                sessionByTitle[entryTitle] = (sessionByTitle[entryTitle] ?: 0L) + entryDuration
                totalCount += 1
            } else {
                if (entryTimestamp >= startOfTodayMillis) {
                    todayOtherDuration += entryDuration
                }
                if (entryTimestamp >= startOfWeekMillis) {
                    weekOtherDuration += entryDuration
                }
                if (entryTimestamp >= startOfMonthMillis) {
                    monthOtherDuration += entryDuration
                }

                otherTotalDuration += entryDuration
            }
        }

        // Each day's minutes become a fraction of the busiest day: with a peak of 240 minutes, a
        // 60-minute day becomes 0.25.
        for ((key, value) in calendarData) {
            calendarData[key] = (value / maxValue).coerceIn(0f, 1f)
        }

        // If no hour has a positive sum, the divisor falls back to 1 and every hour stays 0.
        val maxTotalValue = totalHours.values.maxOrNull()?.takeIf { it > 0f } ?: 1f

        for ((key, value) in totalHours) {
            totalHours[key] = (value / maxTotalValue).coerceIn(0f, 1f)
        }

        // toMap copies each accumulator into a new map that keeps insertion order; no sorting is
        // applied.
        val sortedTotalBySession = todayByTitle.toMap()
        val sortedWeeklyBySession = weeklyBySession.toMap()
        val sortedMonthlyBySession = monthlyBySession.toMap()
        val sortedSessionByTitle = sessionByTitle.toMap()

        val sessionTotals = SessionTotals(
            sortedTotalBySession,
            todayCount,
            todayAppDuration,
            todayOtherDuration,
            sortedWeeklyBySession,
            weekCount,
            weekAppDuration,
            weekOtherDuration,
            sortedMonthlyBySession,
            monthCount,
            monthAppDuration,
            monthOtherDuration,
            sortedSessionByTitle,
            totalCount,
            appTotalDuration,
            otherTotalDuration,
        )

        return StatsResult(
            sessionTotals,
            calendarData,
            totalHours,
        )
    }
}
