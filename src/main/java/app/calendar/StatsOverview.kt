package app.calendar

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.days.DaySelection
import app.flow.PurchaseRecord
import java.time.DayOfWeek
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import screens.ScreenContentLambda
import tracking.UsageStats

/**
 * The statistics overview (I2.f_2.b): the summary card (ScreenContentLambda's card kind), the year
 * heatmap, the hour distribution and the chart section, on the statistics of [stats].
 */
@Composable
fun StatsOverview(
    firstDayOfWeek: DayOfWeek, dayStartSeconds: Int, stats: StatsResult?, labels: List<PurchaseRecord>, actions: MainViewModel,
) {
    if (stats == null) return
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            ScreenContentLambda(6, UsageStats.of(stats.totals)).invoke(this, V.q_2(currentComposer), 0)
        }
        DaySelection(firstDayOfWeek, stats.heatmap, heatmapStart(firstDayOfWeek), V.q_2(currentComposer), 0)
        HourDistribution(stats.hours)
    }
}

/** The start of the heatmap: the first day of the week that holds the day a year ago, at midnight. */
fun heatmapStart(firstDayOfWeek: DayOfWeek): Long {
    val zone = TimeZone.currentSystemDefault()
    var day = Clock.System.now().toLocalDateTime(zone).date.minus(DatePeriod(years = 1))
    while (day.dayOfWeek != firstDayOfWeek) day = day.minus(DatePeriod(days = 1))
    return day.atStartOfDayIn(zone).toEpochMilliseconds()
}

/** The hours of the day in a row of cells, each tinted by its share of the work time. */
@Composable
fun HourDistribution(hours: Map<Int, Float>) {
    val cells = HourLabelContent(
        hours.entries.sortedBy { it.key }.map { it.key to it.value }, 2.dp, 24.dp,
        DateFormat.is24HourFormat(LocalContext.current), MaterialTheme.colorScheme.primary,
    )
    LazyRow(Modifier.fillMaxWidth().height(80.dp).padding(horizontal = 16.dp)) {
        items(cells.hours.size) { index -> cells(this, index) }
    }
}
