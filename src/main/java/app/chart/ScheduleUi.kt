/*
 * Renders a history chart from MainViewModel state. drawSchedule collects the UI state and stops
 * when either the type list or the time selection is empty. Otherwise it derives colors and axis
 * labels and launches updateChartModel to fill a CartesianChartModelProducer. It then draws a
 * header row with a type dropdown and either SingleColorChart or MultiColorChart, which read from
 * that producer. Both chart composables wrap their content in an M3 Vico theme whose line color is
 * secondaryContainer at half alpha.
 */
package app.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale as ComposeLocale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.calendar.MainViewModel
import app.components.SelectionDropdown
import app.data.dayNames
import app.data.monthNames
import app.model.DateType
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.common.ProvideVicoTheme
import com.patrykandpatrick.vico.compose.m3.common.rememberM3VicoTheme
import com.apps.adrcotfas.goodtime.R
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.Month
import java.util.Locale

/**
 * The " h" is a literal suffix and at most one fraction digit is kept, so 1.0 formats as "1 h" and
 * 2.5 as "2.5 h".
 */
val hourFormat = DecimalFormat("#.# h")

val formatHours = { value: Double -> hourFormat.format(value) }

/**
 * LazyThreadSafetyMode.NONE initializes without synchronization, so the first access must happen
 * on a single thread.
 */
val integerFormat by lazy(LazyThreadSafetyMode.NONE) { DecimalFormat("#") }

val decimalFormat by lazy(LazyThreadSafetyMode.NONE) { DecimalFormat("#.#") }

@Composable
fun MultiColorChart(
    modifier: Modifier,
    modelProducer: CartesianChartModelProducer,
    horizontal: Boolean,
    colors: List<Color>
) {
    val label = stringResource(R.string.chart_marker_total)
    val subLabel = stringResource(R.string.chart_marker_labels)
    val footerLabel = stringResource(R.string.chart_marker_other)
    // first() throws on an empty list. drawSchedule always appends one trailing color, so colors
    // from that caller are never empty.
    val firstColor = colors.first().toArgb()
    val chartState = rememberVicoScrollState()
    // Built again on every recomposition because it is not remembered.
    val formatter = ColumnLegendStyle(label, subLabel, firstColor, horizontal, footerLabel)
    val theme = rememberM3VicoTheme(lineColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f))
    ProvideVicoTheme(theme) {
        BarChartContent(modifier, colors, horizontal, formatter, modelProducer, chartState)
    }
}

@Composable
fun drawSchedule(
    viewModel: MainViewModel
) {
    // Passed to labelColor to get the final chart color, which is appended after one color per
    // contentVariant entry.
    val endHour = 24L
    val composeLocale = ComposeLocale.current
    val locale = remember(composeLocale) {
        Locale.forLanguageTag(composeLocale.toLanguageTag())
    }

    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Nothing is drawn and no effect is launched until both lists have data.
    if (uiState.value.state.type.isEmpty() || uiState.value.state.timeSelect.isEmpty()) {
        return
    }

    val state = uiState.value.state
    val selectedType = uiState.value.selectType
    // Only DateType.TIME gives a horizontal chart.
    val horizontal = uiState.value.selectDate == DateType.TIME
    val isTypeSelect = uiState.value.isTypeSelect
    val primaryColor = MaterialTheme.colorScheme.primary

    val remainingTimes = uiState.value.contentVariant.map { labelColor(it.value) }

    val timeValues = labelColor(endHour)

    val chartColors = remainingTimes + timeValues

    val types = remember(state) { state.type }
    val timeSelect = remember(state) { state.timeSelect }
    // A new producer is created whenever isTypeSelect flips, so the line and column modes never
    // share a model.
    val modelProducer = remember(isTypeSelect) { CartesianChartModelProducer() }

    // Both lists are indexed by enum ordinal, so they must start at Monday and January
    // respectively and hold at least 7 and 12 entries.
    val dayNameList = dayNames(locale)
    val monthNameList = monthNames(locale)

    // 曜日と月の短縮名（先頭3文字）
    val itemsWithLabels = remember(composeLocale) {
        AxisConfig(
            DayOfWeek.entries.map { dayNameList[it.ordinal].take(3) },
            Month.entries.map { monthNameList[it.ordinal].take(3) }
        )
    }

    // Restarts, cancelling any running update, only when state or isTypeSelect changes. A change
    // to selectType alone does not relaunch it, and uiState.value is read as it is at launch.
    LaunchedEffect(state, isTypeSelect) {
        updateChartModel(
            isTypeSelect,
            modelProducer,
            timeSelect,
            types,
            itemsWithLabels,
            selectedType,
            uiState.value
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.stats_history),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = primaryColor,
                    fontWeight = FontWeight.Light
                )
            )

            // 時間選択
            SelectionDropdown(
                MaterialTheme.typography.bodySmall,
                stringArrayResource(R.array.chart_types)[selectedType.ordinal],
                stringArrayResource(R.array.chart_types).toList(),
                {},
                viewModel::updateSelectType
            )
        }

        val chartModifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 32.dp, bottom = 16.dp)

        // グラフ部分
        if (isTypeSelect) {
            SingleColorChart(chartModifier, modelProducer, horizontal, primaryColor)
        } else {
            MultiColorChart(chartModifier, modelProducer, horizontal, chartColors)
        }
    }
}

@Composable
fun SingleColorChart(
    modifier: Modifier,
    modelProducer: CartesianChartModelProducer,
    horizontal: Boolean,
    color: Color
) {
    val chartState = rememberVicoScrollState()
    val formatter = LineLegendStyle()
    // The formatter runs in time mode exactly when the chart is horizontal.
    formatter.isTime = horizontal
    val theme = rememberM3VicoTheme(lineColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f))
    ProvideVicoTheme(theme) {
        LineChartContent(modifier, color, horizontal, formatter, modelProducer, chartState)
    }
}
