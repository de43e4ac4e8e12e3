// Vico's default cartesian marker (e_2: label, value formatter, indicator), whose layer margin update
// the code overrides as b; d_2 the marker's value formatter.
package V4

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerDimensions
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerMargins
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.component.Component
import com.patrykandpatrick.vico.core.common.component.TextComponent

typealias d_2 = DefaultCartesianMarker.ValueFormatter

open class e_2(label: TextComponent, valueFormatter: d_2, indicator: Component) :
    DefaultCartesianMarker(label, valueFormatter, indicator = { indicator }) {
    override fun updateLayerMargins(
        context: CartesianMeasuringContext, layerMargins: CartesianLayerMargins, layerDimensions: CartesianLayerDimensions, model: CartesianChartModel,
    ) = b(R4.h_2(context), U4.c_2(layerMargins), layerDimensions, model)

    open fun b(context: R4.g, layerMargins: U4.c_2, layerDimensions: U4.x_2, model: T4.a) =
        super.updateLayerMargins(context.real, layerMargins.real, layerDimensions, model)
}
