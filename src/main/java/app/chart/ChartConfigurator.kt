/*
 * Runs as a callback on a chart transaction builder and appends one partial model to the builder's
 * list a. With kind 0, SeriesBuilderFunction fills an F_2 scope and that scope's list is wrapped
 * in H_2. Otherwise LineSeriesFunction fills a y_2 scope, its list is wrapped in a
 * LineCartesianLayerModel.Partial, and the labels, series keys, both axis objects and the calendar
 * format option are written to the builder's extras b.
 */
package app.chart

import T4.F_2
import T4.H_2
import T4.y_2
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import V.a0_2
import V.getValue
import app.functions.LineSeriesFunction
import app.lambdas.SeriesBuilderFunction
import app.options.AxisOptions
import app.calendar.CalendarState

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
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = o as T4.b_2
                val seriesBuilder = SeriesBuilderFunction(series, builder, labels, axes, axis, axisY, 1)
                val scope = F_2()
                seriesBuilder.invoke(scope)
                // The scope's list is read only after the series function has run on it, so
                // swapping these steps would wrap the list before any series were added.
                val seriesList = scope.a
                val partial = H_2(seriesList)
                builder.a.add(partial)
                return Unit
            }
            else -> {
                val builder = o as T4.b_2
                val seriesBuilder = LineSeriesFunction(5, series)
                val scope = y_2()
                seriesBuilder.invoke(scope)
                val seriesList = scope.a
                val partial = LineCartesianLayerModel.Partial(seriesList)
                builder.a.add(partial)
                val extras = builder.b
                extras.c(ChartExtras.labelsKey, labels)
                extras.c(ChartExtras.seriesKeysKey, series.keys)
                extras.c(ChartExtras.axesKey, axes)
                extras.c(ChartExtras.axisKey, axis)
                // axisY is read when the transaction runs, not when the configurator is built; a
                // value that is not a CalendarState throws ClassCastException here.
                extras.c(ChartExtras.formatOptionKey, (axisY.getValue() as CalendarState).formatOption)
                return Unit
            }
        }
    }
}
