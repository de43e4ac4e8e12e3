package calendar

/** Day numbers (1 Monday ... 7 Sunday) to days of the week, as the reminder section names it. */
typealias DayConverter = app.weekday.WeekdayMapper
