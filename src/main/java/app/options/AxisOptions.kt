package app.options

/** The chart's periods, in the order of the type dropdown's items (array 0x7f030002): days, weeks, months. */
enum class AxisOptions { DAYS, WEEKS, MONTHS }
