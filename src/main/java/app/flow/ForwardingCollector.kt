package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** Emits each value to [downstream] (kind 4: the pages of a list). */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
