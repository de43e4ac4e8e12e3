/*
 * Builds a chart marker that shows a text label, uses a formatter for its values and draws an
 * indicator. It reserves fixed top and bottom space around the chart layer, scaled by screen
 * density, so the marker has room to draw.
 */
package app.chart

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerDimensions
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerMargins
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.component.Component
import com.patrykandpatrick.vico.core.common.component.TextComponent

/**
 * The indicator lambda ignores its argument and returns the same component every time, so each
 * marked entry gets an identical indicator.
 */
class ChartLayer(
    lineComponent: TextComponent,
    subImg: DefaultCartesianMarker.ValueFormatter,
    component: Component
) : DefaultCartesianMarker(lineComponent, subImg, indicator = { component }) {

    // This replaces the inherited margin logic without calling super. ensureValuesAtLeast only
    // raises margins. At density 2, the top becomes at least 3.6 px and the bottom at least 7.6
    // px.
    override fun updateLayerMargins(context: CartesianMeasuringContext, layerMargins: CartesianLayerMargins, layerDimensions: CartesianLayerDimensions, model: CartesianChartModel) {
        // 余白を確保
        layerMargins.ensureValuesAtLeast(top = context.density * 1.8f, bottom = context.density * 3.8f)
    }
}
