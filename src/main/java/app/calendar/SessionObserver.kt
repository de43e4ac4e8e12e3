package app.calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class SessionObserver(
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * transformLatest cancels the previous id observation whenever the selected state changes, so
     * only the newest id list feeds the collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        L5.m_2.j(viewModel._state, StateSelector(1, 0))
            .transformLatest(SessionCoroutine(0, viewModel) as suspend FlowCollector<Any?>.(Any?) -> Unit)
            .collect(MainStateCollector(viewModel, 2))
    }
}
