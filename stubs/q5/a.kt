// Icons that R8 merged into one class: e0 an options icon (stand-in shape); l0 vico's rememberCartesianChart.
package q5

import V.call

object a {
    @JvmStatic
    fun e0(): androidx.compose.ui.graphics.vector.ImageVector = optionsIcon

    private val optionsIcon = u0.placeholderIcon("Options", 3)

    /** Vico's rememberCartesianChart of [layers] with a start and a bottom axis and [marker]. */
    @JvmStatic
    fun l0(
        layers: Array<com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer<*>>,
        startAxis: com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis<com.patrykandpatrick.vico.core.cartesian.axis.Axis.Position.Vertical.Start>,
        bottomAxis: com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis<com.patrykandpatrick.vico.core.cartesian.axis.Axis.Position.Horizontal.Bottom>,
        marker: com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker, composer: V.l_2,
    ): com.patrykandpatrick.vico.core.cartesian.CartesianChart {
        var chart: com.patrykandpatrick.vico.core.cartesian.CartesianChart? = null
        composer.call {
            chart = com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart(
                *layers, startAxis = startAxis, bottomAxis = bottomAxis, marker = marker,
            )
        }
        return chart!!
    }
}
