package app.stream

import kotlinx.coroutines.flow.FlowCollector

/** Emits each list of sessions to [downstream] (kind 22: today's sessions of the timer). */
class SessionCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Passes each value on unchanged; the kind does not alter what is emitted.
     */
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
