package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.util.Locale
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * The heatmap's weeks, a column each from the week of [startDate] to [endDate]: a cell a day in the
 * order of [daysOfWeek], tinted by the day's share in [selectedDays]; days after [today] stay empty.
 */
class DaysOfWeekLambda(
    private val mode: Int,
    private val locale: Locale,
    private val startDate: LocalDate,
    private val firstDayOfWeek: DayOfWeek,
    private val cellSize: Float,
    private val daysOfWeek: List<DayOfWeek>,
    private val endDate: LocalDate,
    private val today: LocalDate,
    private val gap: Float,
    private val startMillis: Long,
    private val selectedDays: Map<*, *>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val weeks = generateSequence(weekStart(startDate)) { it.plus(DatePeriod(days = 7)) }.takeWhile { it <= endDate }.toList()
        (scope as LazyListScope).items(weeks.size) { index ->
            Column {
                Spacer(Modifier.size(cellSize.dp))
                daysOfWeek.indices.forEach { offset ->
                    val day = weeks[index].plus(DatePeriod(days = offset))
                    val cell = Modifier.padding(gap.dp).size(cellSize.dp)
                    if (day < startDate || day > today) {
                        Box(cell)
                    } else {
                        val share = (selectedDays[day] as Float?) ?: 0f
                        Box(cell.background(MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f))) {
                            Box(Modifier.size(cellSize.dp).background(MaterialTheme.colorScheme.primary.copy(alpha = share)))
                        }
                    }
                }
            }
        }
        return Unit
    }

    private fun weekStart(date: LocalDate): LocalDate {
        var day = date
        while (day.dayOfWeek != firstDayOfWeek) day = day.plus(DatePeriod(days = -1))
        return day
    }
}
