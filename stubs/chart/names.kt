// Vico's chart types under the names the code uses: the layer and the model of a cartesian chart.
package chart

typealias ChartLayer = com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer<*>

typealias ChartData = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel

/** The context a cartesian chart is measured in, and the ranges of its values. */
typealias ChartContext = com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext

typealias Ranges = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
