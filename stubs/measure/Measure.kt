// Vico: a stand-in for the chart's measuring (the library keeps it internal): the model, the
// measuring context (range, extras, scale), its result, and the empty measure.
package measure

typealias ChartModel = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel

class MeasureContext {
    var start: Double? = null
    var end: Double? = null
    var extras: MutableMap<Any, Any> = LinkedHashMap()
    var scale: Double = 1.0
}

data class MeasureResult(val context: MeasureContext)

object EmptyMeasure
