package app.util

import java.time.DayOfWeek

/** The number of [day]: 1 Monday ... 7 Sunday. */
fun dayOfWeekNumber(day: Any?): Int = (day as DayOfWeek).value
