package app.collect

import app.calendar.CalendarState
import kotlinx.coroutines.flow.FlowCollector

/** Emits [state] with each value as its content (kind 1: the entries' sessions) to [downstream]. */
class EntryCollector(private val kind: Int, private val downstream: FlowCollector<Any?>, private val state: CalendarState) :
    FlowCollector<Any?> {
    /**
     * The copy carries each value as its content; the same state is copied every time.
     */
    override suspend fun emit(value: Any?) = downstream.emit(state.copy(content = value))
}
