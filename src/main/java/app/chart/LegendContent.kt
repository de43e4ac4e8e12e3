/*
 * Composable content that draws a 200 dp column chart bound to chartState and legendState. It
 * turns each item's color into a 12-wide rectangular line component and feeds those components
 * into a U4.k_2 column layer. Several helper objects are created only when the composer hands back
 * V.k_2.a, and the layer is rebuilt only when one of its input checks reports a change. The last
 * layer built is kept in a ValueWrapper, so a rebuilt layer carries over the earlier layer's
 * ExtraStore key. The layer, a themed start axis, a segmented bottom axis and a legend from
 * labelStyle are assembled by q5.a.l0 and passed to K4.g.a.
 */
package app.chart

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import H0.U_2
import S.l6_2
import S.m6_2
import V.q_2
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import app.flow.MappingFunction
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import chartfactory.ComponentFactory
import com.patrykandpatrick.vico.core.common.shape.Shape
import e5.p_2
import h0.r_2
import o0.s_2
import z2.I_2
import com.patrykandpatrick.vico.core.common.getValue
import com.patrykandpatrick.vico.core.common.setValue

/**
 * Column chart with one column component per color in [items].
 */
class LegendContent(
    @JvmField val modifier: r_2,
    @JvmField val items: ArrayList<*>,
    @JvmField val horizontal: Boolean,
    @JvmField val labelStyle: ColumnLegendStyle,
    @JvmField val chartState: CartesianChartModelProducer,
    @JvmField val legendState: VicoScrollState,
) : (Any?, Any?) -> Any? {
    /**
     * o is the composer and o1 an Int of change flags; only the low two bits are tested for the
     * skip case.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as V.l_2
        // Nothing changed and the composer allows skipping this group.
        if (((o1 as Number).toInt() and 3) == 2 && (composer as q_2).x()) {
            (composer as q_2).N()
        } else {
            val height = 200f
            val sizedModifier = modifier.height(height.dp)
            val zoomState = x6.a.X(null, composer, 6, 14)
            val composerImpl = composer as q_2
            composerImpl.T(-492326922)
            val items = this.items
            // Builds one component per item, in item order; each item must be an s_2, or the cast
            // throws ClassCastException.
            val components = ArrayList<Any?>(p_2.b0(items, 10))
            for (item in items) {
                // The item's color field a goes through F6.c_2.q. The width 12f and
                // Shape.Rectangle are the same for every item, so only the color differs between
                // columns.
                components.add(ComponentFactory.lineComponent(F6.c_2.q((item as s_2).a), 12f, Shape.Rectangle, 0, composerImpl, 48, 124))
            }
            composerImpl.p(false)
            val columnProvider = U4.e_2(components)
            // Passed to U4.k_2 together with the column provider as the layer's spacing value.
            val spacing = 24f
            composerImpl.T(1849434622)
            var mergeModeValue = composerImpl.H()
            val empty = V.k_2.a
            // MappingFunction(9) is built only when H returns V.k_2.a; on any other pass the
            // object H returns is used as the merge mode.
            if (mergeModeValue === empty) {
                mergeModeValue = MappingFunction(9)
                composerImpl.e0(mergeModeValue)
            }
            val mergeMode = mergeModeValue as (Any?) -> Any?
            composerImpl.p(false)
            composerImpl.T(1915818298)
            val verticalPosition = Position.Vertical.Top
            val formatter = CartesianValueFormatter.decimal()
            composerImpl.T(1849434622)
            var rangeValue = composerImpl.H()
            if (rangeValue === empty) {
                rangeValue = CartesianLayerRangeProvider.auto()
                composerImpl.e0(rangeValue)
            }
            val rangeProvider = rangeValue as CartesianLayerRangeProvider
            // The interpolator starts with an empty list in a and is built only on the pass where
            // the returned value equals empty; after that it is not recreated here.
            var interpolatorValue = U_2.i(composerImpl, false, 1849434622)
            if (interpolatorValue === empty) {
                val interpolator = Y4.e_2()
                interpolatorValue = interpolator
                interpolator.a = emptyList<Any?>()
                composerImpl.e0(interpolatorValue)
            }
            val drawingInterpolator = interpolatorValue as Y4.e_2
            var holderValue = U_2.i(composerImpl, false, 1849434622)
            if (holderValue === empty) {
                holderValue = ValueWrapper<Any?>(null)
                composerImpl.e0(holderValue)
            }
            // Keeps the previous layer so its state survives a rebuild.
            val previousLayerHolder = holderValue as ValueWrapper<Any?>
            composerImpl.p(false)
            composerImpl.T(-1224400529)
            // Kotlin's Boolean or is an infix call, not a short circuit, so every check call runs
            // on every pass even when an earlier one already returned true.
            val changed = composerImpl.g(columnProvider) or composerImpl.g(null) or composerImpl.e(0) or composerImpl.g(formatter)
            val invalid = composerImpl.d(0.0f) or changed or composerImpl.g(rangeProvider) or composerImpl.g(null) or composerImpl.g(drawingInterpolator)
            var layerValue = composerImpl.H()
            // The layer is rebuilt when any input check reports a change, or when no layer has
            // been stored yet.
            if (invalid || layerValue === empty) {
                val properties = N4.a.a
                // Example: on the first build the holder is empty, so previous is null and a new
                // ExtraStore.Key is made. If columnProvider later changes, previous is the old
                // layer and its key i is passed on unchanged.
                val previous = previousLayerHolder.getValue(null, properties[0]) as U4.k_2?
                if (previous != null) {
                    val previousState = previous.i
                    layerValue = U4.k_2(columnProvider, spacing, mergeMode, verticalPosition, formatter, rangeProvider, drawingInterpolator, previousState)
                } else {
                    val newState = ExtraStore.Key<Any>()
                    layerValue = U4.k_2(columnProvider, spacing, mergeMode, verticalPosition, formatter, rangeProvider, drawingInterpolator, newState)
                }
                // Storing the new layer in the holder is what lets the next rebuild find it as
                // previous; skipping this would give every rebuild a fresh key.
                previousLayerHolder.setValue(null, properties[0], layerValue)
                composerImpl.e0(layerValue)
            }
            val columnLayer = layerValue as U4.k_2
            composerImpl.p(false)
            composerImpl.p(false)
            val layers = arrayOf<CartesianLayer<*>>(columnLayer)
            val themeLocal = m6_2.a
            val label = x6.a.T((composerImpl.k(themeLocal) as l6_2).o.a.b, composerImpl, 0, 2043)
            val horizontal = this.horizontal
            // When horizontal is true the start axis uses ChartDefaults.horizontalValueFormatter
            // and horizontalItemPlacer; otherwise it uses a decimal formatter and
            // verticalItemPlacer.
            val startAxis = I_2.K(
                label,
                if (horizontal) ChartDefaults.horizontalValueFormatter else CartesianValueFormatter.decimal(),
                if (horizontal) ChartDefaults.horizontalItemPlacer else ChartDefaults.verticalItemPlacer,
                composerImpl,
            )
            val labelColor = (composerImpl.k(themeLocal) as l6_2).o.a.b
            // The assembled chart goes to K4.g.a with chartState as data source, the 200 dp
            // modifier, legendState and the zoomState built at the top.
            K4.g.a(
                q5.a.l0(
                    layers,
                    startAxis,
                    HorizontalAxis.rememberBottom(x6.a.T(labelColor, composerImpl, 199680, 2003), HorizontalAxis.ItemPlacer.segmented(), composerImpl, 1845),
                    ChartExtras.rememberLegend(labelStyle, composerImpl),
                    composerImpl,
                ),
                chartState,
                sizedModifier,
                legendState,
                zoomState,
                null,
                false,
                null,
                composerImpl,
                36864,
            )
        }
        return Unit
    }
}
