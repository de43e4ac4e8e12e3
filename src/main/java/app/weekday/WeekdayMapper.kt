package app.weekday

import java.time.DayOfWeek

/** The day of the week of a setting's number: 1 Monday ... 7 Sunday (ISO). */
object WeekdayMapper {
    /**
     * Out-of-range numbers are clamped: 0 gives Monday and 9 gives Sunday.
     */
    @JvmStatic
    fun toDayOfWeek(number: Int): DayOfWeek = DayOfWeek.of(number.coerceIn(1, 7))
}
