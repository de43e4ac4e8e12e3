package app.calendar

import kotlinx.coroutines.flow.FlowCollector

/** The transform of the sessions flows: kind 0 the statistics, 1 the paged list (SessionsFlowCollector). */
class SessionListTransform(private val viewModel: SessionViewModel, private val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) =
        SessionsFlowCollector(viewModel, kind)(collector, value)
}
