package app.options

/** The chart's periods, in the order of the type dropdown's items (R.array.chart_types): days, weeks, months. */
enum class AxisOptions { DAYS, WEEKS, MONTHS }
