// Vico's chart types under the names the code uses: the layer and the model of a cartesian chart.
package chart

typealias ChartLayer = com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer<*>

typealias ChartData = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
