package app.chart

import d5.a
import T4.F_2
import T4.H_2
import T4.y_2
import V.a0_2
import V.getValue
import app.functions.LineSeriesFunction
import app.lambdas.SeriesBuilderFunction
import app.options.AxisOptions
import app.calendar.CalendarState
import d5.z_2

/**
 * Fills a chart transaction: kind 0 adds column series, any other kind adds line series and the chart extras.
 */
class ChartConfigurator(
    @JvmField val series: Map<*, *>,
    @JvmField val labels: List<*>,
    @JvmField val axes: AxisConfig,
    @JvmField val axis: AxisOptions,
    @JvmField val axisY: a0_2,
    @JvmField val kind: Int,
) : r5.c_2<Any?, Any?> {
    override fun b(o: Any?): Any? {
        val unit = z_2.a
        // Only kind 0 builds column series; every other kind value, not just 1, takes the line
        // branch.
        when (kind) {
            0 -> {
                val builder = o as T4.b_2
                val seriesBuilder = SeriesBuilderFunction(series, builder, labels, axes, axis, axisY, 1)
                val scope = F_2()
                seriesBuilder.b(scope)
                val seriesList = scope.a
                val partial = H_2(seriesList)
                // Each call appends one more partial to the transaction, so running the
                // configurator twice adds the series twice.
                builder.a.add(partial)
                return unit
            }
            else -> {
                val builder = o as T4.b_2
                val seriesBuilder = LineSeriesFunction(5, series)
                val scope = y_2()
                seriesBuilder.b(scope)
                val seriesList = scope.a
                val partial = T4.A_2(seriesList)
                builder.a.add(partial)
                val extras = builder.b
                // Only the line branch stores labels, series keys, axes, axis options and format
                // option as extras, so readers of those keys get nothing after a column refresh.
                extras.c(ChartExtras.labelsKey, labels)
                extras.c(ChartExtras.seriesKeysKey, series.keys)
                extras.c(ChartExtras.axesKey, axes)
                extras.c(ChartExtras.axisKey, axis)
                // The format option is read from the current UI state when the transaction runs,
                // not when the configurator is built.
                extras.c(ChartExtras.formatOptionKey, (axisY.getValue() as CalendarState).formatOption)
                return unit
            }
        }
    }
}
