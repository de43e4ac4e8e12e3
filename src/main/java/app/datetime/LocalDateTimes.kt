package app.datetime

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.minus

/** The same time of day, [period] earlier. */
fun LocalDateTime.minus(period: DatePeriod): LocalDateTime = LocalDateTime(date.minus(period), time)
