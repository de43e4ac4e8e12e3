/*
 * Watches the main view model's state and skips updates that leave StateSelector's key unchanged.
 * For each new key, transformLatest cancels the running mode 0 entry query and starts a new one,
 * and MainStateCollector receives the results.
 */
package app.calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class SessionObserver(
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.distinctUntilChangedBy(StateSelector(1, 0))
            .transformLatest(SessionCoroutine(0, viewModel) as suspend FlowCollector<Any?>.(Any?) -> Unit)
            .collect(MainStateCollector(viewModel, 2))
    }
}
