/*
 * Composable content that draws a 200 dp line chart of one series in the given color. The color
 * feeds the line fill, a translucent area fill derived from it and a pill-shaped point component.
 * These become a p_2 line, which is recreated only when one of its input checks reports a change.
 * That line is wrapped in a U4.w_2 layer with 36 spacing, rebuilt the same way, and the last layer
 * is kept in a ValueWrapper so a rebuilt layer reuses its ExtraStore key. The layer, a themed
 * start axis, a bottom axis and a legend from style are combined by q5.a.l0 and passed to K4.g.a
 * with chartState.
 */
package app.chart

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import H0.U_2
import S.l6_2
import S.m6_2
import U4.o_2
import U4.p_2
import U4.u_2
import U4.y_2
import U4.z_2
import V.q_2
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.patrykandpatrick.vico.core.common.shape.CorneredShape
import android.graphics.Paint
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import h0.r_2
import o0.s_2
import z2.I_2
import com.patrykandpatrick.vico.core.common.getValue
import com.patrykandpatrick.vico.core.common.setValue

/**
 * Line chart of a single series drawn in [color].
 */
class SeriesLegend(
    @JvmField val modifier: r_2,
    @JvmField val color: Long,
    @JvmField val horizontal: Boolean,
    @JvmField val style: LineLegendStyle,
    @JvmField val chartState: CartesianChartModelProducer,
    @JvmField val legendState: VicoScrollState,
) : (Any?, Any?) -> Any? {

    /**
     * o is the composer and o1 an Int of change flags; only the low two bits decide whether the
     * group may be skipped.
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
            // Passed to U4.w_2 as the layer's point spacing, not to the line p_2.
            val pointSpacing = 36f
            val color = this.color
            // The same color Long drives three paints: the line fill here, the area color below,
            // and the point component's color.
            val lineFill = F6.c_2.q(color)
            val fill = z_2(lineFill)
            // The area color comes from s_2.b applied to 0.3f and the series color, then goes
            // through F6.c_2.q like the line color.
            val areaColor = F6.c_2.q(s_2.b(0.3f, color))
            val areaShader = o_2(0)
            val areaFill = y_2(areaColor, areaShader)
            // The point component uses CorneredShape.Pill in the same color and is wrapped with 6
            // in U4.s_2, then in u_2, to form the point provider.
            val pointComponent = rememberShapeComponent(F6.c_2.q(color), CorneredShape.Pill, null, composer, 60)
            val point = U4.s_2(pointComponent, 6)
            val pointProvider = u_2(point)
            val composerImpl = composer as q_2
            composerImpl.T(179093783)
            val empty = V.k_2.a
            val cap = Paint.Cap.BUTT
            val stroke = U4.r_2(cap)
            // The cubic connector takes part only in the change check below; it is not passed into
            // p_2.
            val pointConnector = LineCartesianLayer.PointConnector.cubic()
            val verticalPosition = Position.Vertical.Top
            val formatter = CartesianValueFormatter.decimal()
            composerImpl.T(-1224400529)
            // or evaluates both sides, so each check call runs on every pass regardless of earlier
            // results.
            val changed = composerImpl.g(fill) or composerImpl.g(stroke) or composerImpl.g(areaFill) or composerImpl.g(pointProvider)
            val invalid = composerImpl.g(pointConnector) or changed or composerImpl.g(null) or composerImpl.e(0) or composerImpl.d(0.0f) or composerImpl.d(0.0f)
            var lineValue = composerImpl.H()
            // The line is recreated when fill, stroke, area fill, point provider or connector is
            // reported changed, or when nothing has been stored yet.
            if (invalid || lineValue === empty) {
                lineValue = p_2(fill, stroke, areaFill, pointProvider, formatter)
                composerImpl.e0(lineValue)
            }
            val lines = arrayOf(lineValue as p_2)
            composerImpl.p(false)
            composerImpl.p(false)
            val lineList = lines.toList()
            // The single line is wrapped in a list for U4.q_2, so the layer always holds exactly
            // one series line.
            val lineProvider = U4.q_2(lineList)
            composerImpl.T(-1305543794)
            composerImpl.T(1849434622)
            var rangeValue = composerImpl.H()
            if (rangeValue === empty) {
                rangeValue = CartesianLayerRangeProvider.auto()
                composerImpl.e0(rangeValue)
            }
            val rangeProvider = rangeValue as CartesianLayerRangeProvider
            var interpolatorValue = U_2.i(composerImpl, false, 1849434622)
            // The interpolator gets an empty list in a and is built only on the pass where the
            // value returned equals empty.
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
            val layerChanged = composerImpl.g(lineProvider) or composerImpl.g(rangeProvider) or composerImpl.g(null) or composerImpl.g(drawingInterpolator)
            var layerValue = composerImpl.H()
            // Example: on the first build the holder is empty, so previous is null and a new
            // ExtraStore.Key is made. If lineProvider later changes, previous is the old layer and
            // its key f carries over to the new one.
            if (layerChanged || layerValue === empty) {
                val properties = N4.b_2.a
                val previous = previousLayerHolder.getValue(null, properties[0]) as U4.w_2?
                if (previous != null) {
                    val previousState = previous.f
                    layerValue = U4.w_2(lineProvider, pointSpacing, rangeProvider, drawingInterpolator, previousState)
                } else {
                    val newState = ExtraStore.Key<Any>()
                    layerValue = U4.w_2(lineProvider, pointSpacing, rangeProvider, drawingInterpolator, newState)
                }
                // Storing the new layer here is what lets the next rebuild find it as previous;
                // without this every rebuild would create a new key.
                previousLayerHolder.setValue(null, properties[0], layerValue)
                composerImpl.e0(layerValue)
            }
            val lineLayer = layerValue as U4.w_2
            composerImpl.p(false)
            composerImpl.p(false)
            val layers = arrayOf<CartesianLayer<*>>(lineLayer)
            val themeLocal = m6_2.a
            val label = x6.a.T((composerImpl.k(themeLocal) as l6_2).o.a.b, composer, 0, 2043)
            val horizontal = this.horizontal
            // When horizontal is true the start axis uses ChartDefaults.horizontalValueFormatter
            // and horizontalItemPlacer; otherwise it uses a decimal formatter and
            // verticalItemPlacer.
            val startAxis = I_2.K(
                label,
                if (horizontal) ChartDefaults.horizontalValueFormatter else CartesianValueFormatter.decimal(),
                if (horizontal) ChartDefaults.horizontalItemPlacer else ChartDefaults.verticalItemPlacer,
                composer,
            )
            val labelColor = (composerImpl.k(themeLocal) as l6_2).o.a.b
            // The bottom axis is given null as its item placer. The assembled chart goes to K4.g.a
            // with chartState, the 200 dp modifier, legendState and zoomState.
            K4.g.a(
                q5.a.l0(
                    layers,
                    startAxis,
                    HorizontalAxis.rememberBottom(x6.a.T(labelColor, composer, 199680, 2003), null, composer, 1973),
                    ChartExtras.rememberLegend(style, composer),
                    composer,
                ),
                chartState,
                sizedModifier,
                legendState,
                zoomState,
                null,
                false,
                null,
                composer,
                36864,
            )
        }
        return Unit
    }
}
