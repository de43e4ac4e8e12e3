package app.time

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/** The current date and time in the device's zone, and the start of today's statistics day. */
object TimeHelper {
    /**
     * Reads the system clock on every call, in whatever zone is current at that moment.
     */
    @JvmStatic
    fun now(): LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    /** Today's date at [dayStartSeconds] past midnight; before that time, yesterday's. */
    @JvmStatic
    fun startOfTodayMillis(dayStartSeconds: Int): Long {
        val zone = TimeZone.currentSystemDefault()
        val now = now()
        // The Long literal makes the product a Long, so a large offset cannot overflow Int.
        val start = now.date.atStartOfDayIn(zone).toEpochMilliseconds() + dayStartSeconds * 1000L
        // With dayStartSeconds 14400 (04:00), at 02:30 the result is 04:00 yesterday, and at 05:00
        // it is 04:00 today.
        return if (now.time.toSecondOfDay() < dayStartSeconds) start - 24 * 3600 * 1000L else start
    }
}
