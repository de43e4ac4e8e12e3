package app.lambdas

import app.chart.AxisConfig
import app.options.AxisOptions

/** Adds a column series per label of [series] to a column model's builder (kind 1). */
@Suppress("UNUSED_PARAMETER")
class SeriesBuilderFunction(
    private val series: Map<*, *>, builder: Any?, labels: List<*>, axes: AxisConfig, axis: AxisOptions, axisY: Any?, private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        for (values in series.values) (p as T4.F_2).series(values as List<Number>)
        return Unit
    }
}
