package app.model

/** What the chart measures: the work time. */
enum class DateType { TIME }
