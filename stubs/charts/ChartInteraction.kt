// Vico: a stand-in for the chart's interaction state that its scroll handling builds (whether it is
// enabled, the chart's layer and model, the density, the animation and the scroll value and
// direction); the chart library keeps the real one internal.
package charts

data class ChartInteraction(
    val enabled: Boolean,
    val layer: com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer<*>,
    val model: com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel,
    val density: androidx.compose.ui.unit.Density,
    val animationSpec: androidx.compose.animation.core.AnimationSpec<Float>,
    val value: Float,
    val forward: Boolean,
)
