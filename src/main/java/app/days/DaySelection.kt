package app.days

import V.call
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.calendar.DaySelectionContent
import app.calendar.DaysOfWeekContent
import app.calendar.MonthHeaderContent
import java.time.DayOfWeek
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The heatmap's cell size and the gap around a cell, in dp. */
private const val CELL = 12f
private const val GAP = 1.5f

/**
 * The year heatmap: the month names over a week a column from the week of [startMillis] to today,
 * each day's cell tinted by its share in [days] (LocalDate to 0..1), Monday, Wednesday and Friday
 * named. Recomposes through DaySelectionContent.
 */
fun DaySelection(firstDayOfWeek: DayOfWeek, days: Map<*, *>, startMillis: Long, composer: V.l_2, changed: Int) {
    val group = (composer as V.q_2).V(-1318034411)
    group.call {
        val zone = TimeZone.currentSystemDefault()
        val start = Instant.fromEpochMilliseconds(startMillis).toLocalDateTime(zone).date
        val today = Clock.System.now().toLocalDateTime(zone).date
        val locale = LocalConfiguration.current.locales[0]
        val listState = rememberLazyListState()
        val order = (0L..6L).map { firstDayOfWeek.plus(it) }
        Column {
            @Suppress("UNCHECKED_CAST")
            MonthHeaderContent(GAP.dp, (CELL + 2 * GAP).dp, startMillis, days as Map<LocalDate, Float>, false)()
            DaysOfWeekContent(CELL, order, GAP, locale, listState, start, firstDayOfWeek, today, today, startMillis, days, 0)
                .invoke(V.q_2(currentComposer), 0)
        }
    }
    group.r()?.d = DaySelectionContent(firstDayOfWeek, days, startMillis, changed)
}
