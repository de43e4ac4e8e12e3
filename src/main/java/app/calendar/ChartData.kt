package app.calendar

import app.flow.PurchaseRecord
import app.options.AxisOptions
import app.records.RecordEntry
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * The chart's data: each label's work minutes ([type]: the labels in their order, then all other
 * sessions under "") in the periods that start on the days of [timeSelect], oldest first.
 */
data class ChartData(val type: Map<String, List<Long>> = emptyMap(), val timeSelect: List<LocalDate> = emptyList())

/** The periods of [options] up to [today]: the last 7 days, the last 8 weeks (of 7 days to today) or the last 6 months. */
fun periodStarts(options: AxisOptions, today: LocalDate): List<LocalDate> = when (options) {
    AxisOptions.DAYS -> (6 downTo 0).map { today.minus(DatePeriod(days = it)) }
    AxisOptions.WEEKS -> (7 downTo 0).map { today.minus(DatePeriod(days = it * 7 + 6)) }
    AxisOptions.MONTHS -> (5 downTo 0).map { LocalDate(today.year, today.month, 1).minus(DatePeriod(months = it)) }
}

/** The work minutes of [sessions] per label of [labels] in the periods of [options] up to [today]. */
fun chartData(sessions: List<RecordEntry>, labels: List<PurchaseRecord>, options: AxisOptions, today: LocalDate, zone: TimeZone): ChartData {
    val starts = periodStarts(options, today)
    val names = labels.map { it.name as String }
    val minutes = (names + "").associateWith { LongArray(starts.size) }
    for (session in sessions.filter { it.isApp }) {
        val day = Instant.fromEpochMilliseconds(session.timestamp).toLocalDateTime(zone).date
        val period = starts.indexOfLast { it <= day }
        if (period >= 0 && day <= today) minutes.getValue(if (session.title in names) session.title else "")[period] += session.duration
    }
    return ChartData(minutes.mapValues { it.value.toList() }, starts)
}

/** Follows the sessions, the labels and the picked chart type into the main view model's chart state. */
suspend fun observeChart(viewModel: MainViewModel) {
    val type = viewModel._state.map { (it as CalendarState).selectType }.distinctUntilChanged()
    combine(viewModel.repository.observeSessions(emptyList()), viewModel.repository.observeEntries(), type) { sessions, entries, options ->
        val labels = entries.map { PurchaseRecord(it.name, it.value) }
        val zone = TimeZone.currentSystemDefault()
        labels to chartData(sessions, labels, options, Clock.System.now().toLocalDateTime(zone).date, zone)
    }.collect { (labels, data) ->
        viewModel._state.update { (it as CalendarState).copy(state = data, contentVariant = labels) }
    }
}

/** Picks the chart type at [index] of the type dropdown: days show columns per label, weeks and months a line of their sum. */
fun selectChartType(viewModel: MainViewModel, index: Int) = viewModel._state.update {
    (it as CalendarState).copy(selectType = AxisOptions.entries[index], isTypeSelect = index != AxisOptions.DAYS.ordinal)
}
