package app.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

/**
 * The month names over the heatmap's weeks: a [barWidth] item a week from the week of [startMillis]
 * to the last day in [weekValues] or today, named in the week that a month begins in ([showAll]:
 * every week named).
 */
class HeatmapRowContent(
    private val padding: Dp,
    private val barWidth: Dp,
    private val startMillis: Long,
    private val weekValues: Map<LocalDate, Float>,
    private val showAll: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val zone = TimeZone.currentSystemDefault()
        val start = Instant.fromEpochMilliseconds(startMillis).toLocalDateTime(zone).date
        val today = kotlinx.datetime.Clock.System.now().toLocalDateTime(zone).date
        val end = maxOf(today, weekValues.keys.maxOrNull() ?: today)
        val weeks = generateSequence(start) { it.plus(DatePeriod(days = 7)) }.takeWhile { it <= end }.toList()
        scope.items(weeks.size) { index ->
            val week = weeks[index]
            val last = week.plus(DatePeriod(days = 6))
            val named = showAll || last.month != week.month || week.dayOfMonth == 1
            val month = if (week.dayOfMonth == 1) week.month else last.month
            Box(Modifier.width(barWidth)) {
                if (named) {
                    Text(
                        month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                        Modifier.wrapContentWidth(Alignment.Start, unbounded = true), softWrap = false, maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
