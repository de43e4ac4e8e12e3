package stats

/** The statistics chart's state: the range of days that it shows. */
data class ChartState(val range: Int = 0)
