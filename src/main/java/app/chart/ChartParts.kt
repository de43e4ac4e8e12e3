package app.chart

import V.value
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.model.DateType
import app.options.AxisOptions
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import app.calendar.CalendarState
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.ColumnCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.patrykandpatrick.vico.core.common.shape.CorneredShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The chart's values as the marker shows them: minutes as hours where [time], else a count. */
private fun formatValue(value: Double, time: Boolean): String = if (time) formatHours(value / 60) else integerFormat.format(value)

/** The marker's text over the columns: [label] and the period's total of the labels, in [color]. */
@Suppress("UNUSED_PARAMETER")
class ColumnLegendStyle(
    private val label: String, subLabel: String, private val color: Int, private val horizontal: Boolean, footerLabel: String,
) : DefaultCartesianMarker.ValueFormatter {
    override fun format(context: CartesianDrawingContext, targets: List<CartesianMarker.Target>): CharSequence {
        // Sums every column of every column target, so stacked labels give one total per period;
        // line targets are ignored. With time set, 90 minutes show as formatHours(1.5).
        val total = targets.filterIsInstance<ColumnCartesianLayerMarkerTarget>().sumOf { target -> target.columns.sumOf { it.entry.y } }
        // The span covers the whole text, so the label and the value share the color.
        return android.text.SpannableString("$label: ${formatValue(total, horizontal)}").apply {
            setSpan(android.text.style.ForegroundColorSpan(color), 0, length, 0)
        }
    }
}

/** The marker's text over the line: the period's total. */
class LineLegendStyle : DefaultCartesianMarker.ValueFormatter {
    /**
     * Set before drawing; false shows the total as a plain count.
     */
    var isTime = false

    /**
     * Sums every point of every line target under the pointer; column targets are ignored.
     */
    override fun format(context: CartesianDrawingContext, targets: List<CartesianMarker.Target>): CharSequence =
        formatValue(targets.filterIsInstance<LineCartesianLayerMarkerTarget>().sumOf { target -> target.points.sumOf { it.entry.y } }, isTime)
}

/** The keys of the chart's extras, and its marker. */
object ChartExtras {
    /**
     * A value is found only with the very key object that stored it, so writer and reader must
     * share these fields.
     */
    @JvmField val labelsKey = ExtraStore.Key<List<*>>()
    @JvmField val seriesKeysKey = ExtraStore.Key<Set<*>>()
    @JvmField val axesKey = ExtraStore.Key<AxisConfig>()
    @JvmField val axisKey = ExtraStore.Key<AxisOptions>()
    @JvmField val formatOptionKey = ExtraStore.Key<DateType>()

    /** The marker: a label that [style] fills over a dot on the value under the pointer. */
    @JvmStatic
    fun rememberLegend(style: DefaultCartesianMarker.ValueFormatter, composer: V.l_2): CartesianMarker = composer.value {
        val label = rememberTextComponent(color = MaterialTheme.colorScheme.onSurface)
        val indicator = rememberShapeComponent(fill(MaterialTheme.colorScheme.primary), CorneredShape.Pill)
        // Rebuilt only when the text, the style or the dot changes.
        remember(label, style, indicator) { ChartLayer(label, style, indicator) }
    }
}

/** The start axis: of the work time ("horizontal", minutes shown as hours, a line an hour) or of counts. */
object ChartDefaults {
    /**
     * Values are minutes: 150 becomes formatHours(2.5).
     */
    @JvmField val horizontalValueFormatter = CartesianValueFormatter { _, value, _ -> formatHours(value / 60) }
    /**
     * One tick every 60 minutes, so one per hour; counts step by 1.
     */
    @JvmField val horizontalItemPlacer = VerticalAxis.ItemPlacer.step({ 60.0 })
    @JvmField val verticalItemPlacer = VerticalAxis.ItemPlacer.step({ 1.0 })
}

/** Fills [producer]: [types] (label to its values in the periods of [timeSelect]) as a line of their sum where [isTypeSelect], else as columns. */
@Suppress("UNCHECKED_CAST")
suspend fun updateChartModel(
    isTypeSelect: Boolean, producer: CartesianChartModelProducer, timeSelect: List<*>, types: Map<*, *>, labels: AxisConfig, selectType: AxisOptions, uiState: CalendarState,
) = coroutineScope {
    // The state is wrapped afresh for each call. The task runs in this scope, so the call returns
    // only when the task ends, and a failure in it propagates to the caller.
    val task = ChartRefreshTask(isTypeSelect, producer, types, timeSelect, labels, selectType, mutableStateOf<Any?>(uiState), null)
    (task as suspend CoroutineScope.() -> Unit)(this)
}

/**
 * Each Color is passed as its packed value, in the order given.
 */
@Composable
fun BarChartContent(modifier: Modifier, colors: List<Color>, horizontal: Boolean, style: ColumnLegendStyle, producer: CartesianChartModelProducer, scrollState: VicoScrollState) =
    LegendContent(modifier, ArrayList(colors.map { o0.s_2(it.value.toLong()) }), horizontal, style, producer, scrollState)
        .invoke(V.q_2(currentComposer), 0)

@Composable
fun LineChartContent(modifier: Modifier, color: Color, horizontal: Boolean, style: LineLegendStyle, producer: CartesianChartModelProducer, scrollState: VicoScrollState) =
    SeriesLegend(modifier, color.value.toLong(), horizontal, style, producer, scrollState).invoke(V.q_2(currentComposer), 0)
