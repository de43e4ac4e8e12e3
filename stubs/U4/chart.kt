// Vico's cartesian layers as the chart code builds them by hand: the column layer (k_2, i its drawing
// model key) and its column provider (e_2); the line layer (w_2, f its drawing model key),
// its lines (p_2: fill z_2, stroke r_2, area fill y_2 split at o_2, points s_2 / u_2)
// and line provider (q_2).
@file:Suppress("UNCHECKED_CAST")

package U4

import android.graphics.Paint
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerDrawingModel
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerDrawingModel
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.component.Component
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.data.CartesianLayerDrawingModelInterpolator
import com.patrykandpatrick.vico.core.common.data.ExtraStore

fun e_2(columns: List<*>): ColumnCartesianLayer.ColumnProvider = ColumnCartesianLayer.ColumnProvider.series(columns as List<LineComponent>)

class k_2(
    columns: ColumnCartesianLayer.ColumnProvider, spacing: Float, mergeMode: (Any?) -> Any?, dataLabelPosition: Position.Vertical,
    dataLabelFormatter: CartesianValueFormatter, range: CartesianLayerRangeProvider, interpolator: Y4.e_2, key: ExtraStore.Key<*>,
) : ColumnCartesianLayer(
    columns, spacing, { mergeMode(it) as MergeMode }, null, dataLabelPosition, dataLabelFormatter, 0f, range, null,
    interpolator as CartesianLayerDrawingModelInterpolator<ColumnCartesianLayerDrawingModel.Entry, ColumnCartesianLayerDrawingModel>,
    key as ExtraStore.Key<ColumnCartesianLayerDrawingModel>,
) {
    val i: ExtraStore.Key<ColumnCartesianLayerDrawingModel> get() = drawingModelKey
}

class w_2(lines: LineCartesianLayer.LineProvider, spacing: Float, range: CartesianLayerRangeProvider, interpolator: Y4.e_2, key: ExtraStore.Key<*>) :
    LineCartesianLayer(
        lines, spacing, range, null,
        interpolator as CartesianLayerDrawingModelInterpolator<LineCartesianLayerDrawingModel.Entry, LineCartesianLayerDrawingModel>,
        key as ExtraStore.Key<LineCartesianLayerDrawingModel>,
    ) {
    val f: ExtraStore.Key<LineCartesianLayerDrawingModel> get() = drawingModelKey
}

class p_2(
    fill: LineCartesianLayer.LineFill, stroke: LineCartesianLayer.LineStroke, areaFill: LineCartesianLayer.AreaFill?,
    points: LineCartesianLayer.PointProvider?, formatter: CartesianValueFormatter,
) : LineCartesianLayer.Line(fill, stroke, areaFill, points, dataLabelValueFormatter = formatter)

fun z_2(fill: Fill): LineCartesianLayer.LineFill = LineCartesianLayer.LineFill.single(fill)

fun r_2(cap: Paint.Cap): LineCartesianLayer.LineStroke = LineCartesianLayer.LineStroke.Continuous(cap = cap)

/** The area fill's split line: y = 0 (kind 0). */
class o_2(private val kind: Int) : (ExtraStore) -> Number {
    override fun invoke(extras: ExtraStore): Number = 0
}

fun y_2(fill: Fill, splitY: (ExtraStore) -> Number): LineCartesianLayer.AreaFill = LineCartesianLayer.AreaFill.single(fill, splitY)

fun s_2(component: Component, sizeDp: Int) = LineCartesianLayer.Point(component, sizeDp.toFloat())

fun u_2(point: LineCartesianLayer.Point): LineCartesianLayer.PointProvider = LineCartesianLayer.PointProvider.single(point)

fun q_2(lines: List<LineCartesianLayer.Line>): LineCartesianLayer.LineProvider = LineCartesianLayer.LineProvider.series(lines)
