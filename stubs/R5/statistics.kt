// kotlinx-datetime names of the session editor: E_2.a the system time zone, t_2.a an Instant of epoch
// millis, u_2 an Instant of a java.time one, B_2 LocalDateTime(date, time), D_2 LocalTime and b_2 a
// DatePeriod, these two with their default masks.
package R5

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant

object E_2 {
    @JvmStatic
    fun a(): TimeZone = TimeZone.currentSystemDefault()
}

object t_2 {
    @JvmStatic
    fun a(epochMillis: Long): Instant = Instant.fromEpochMilliseconds(epochMillis)
}

fun u_2(instant: java.time.Instant): Instant = instant.toKotlinInstant()

fun B_2(date: LocalDate, time: LocalTime): LocalDateTime = LocalDateTime(date, time)

/** LocalTime(hour, minute, second, nanosecond); bits 2 and 3 of [default] leave second and nanosecond at 0. */
fun D_2(hour: Int, minute: Int, second: Int, default: Int, marker: Int): LocalTime =
    LocalTime(hour, minute, if ((default and 4) != 0) 0 else second)

/** DatePeriod(years, months, days); bits 0 and 1 of [default] leave years and months at 0. */
fun b_2(years: Int, months: Int, days: Int, default: Int): DatePeriod =
    DatePeriod(if ((default and 1) != 0) 0 else years, if ((default and 2) != 0) 0 else months, days)
