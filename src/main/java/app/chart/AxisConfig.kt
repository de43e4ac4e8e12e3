package app.chart

/**
 * The day and month names of the chart's periods, as the chart extras carry them: a list of items with
 * a map used to look values up.
 */
class AxisConfig(x: List<*>, y: List<*>) {
    /**
     * Both lists are kept as given, not copied; the chart reads them back from its extras.
     */
    val items: List<*> = x
    val lookup: List<*> = y
}
