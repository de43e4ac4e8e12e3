package app.time

import java.time.DayOfWeek

/** The ISO numbers of the days of the week: Monday 1 to Sunday 7. */
object DayOfWeekNumbers {
    /**
     * DayOfWeek.value is already the ISO number: MONDAY gives 1 and SUNDAY gives 7.
     */
    @JvmStatic
    fun dayNumber(day: DayOfWeek): Int = day.value
}
