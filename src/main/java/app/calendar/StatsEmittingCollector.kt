package app.calendar

import app.records.RecordEntry
import java.time.DayOfWeek
import kotlinx.coroutines.flow.FlowCollector

/** Emits the statistics of each list of sessions to [downstream]. */
class StatsEmittingCollector(
    private val downstream: FlowCollector<Any?>,
    private val firstDayOfWeek: DayOfWeek,
    private val dayStartSeconds: Int,
) : FlowCollector<List<RecordEntry>> {
    /**
     * A new SessionStatsCollector is built for each list, so nothing carries over between lists;
     * this suspends until downstream has taken the result.
     */
    override suspend fun emit(value: List<RecordEntry>) =
        downstream.emit(SessionStatsCollector(value, firstDayOfWeek, dayStartSeconds)())
}
