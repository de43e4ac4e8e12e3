package app.calendar

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Starts the loading of the sessions screen when its state is first collected: the labels, the
 * list preferences and the statistics (again whenever the settings or the label filter change).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SessionStartAction(private val viewModel: SessionViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    private var loading: Job? = null

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (loading?.isActive == true) return
        loading = viewModel.viewModelScope.launch {
            launch { collectState(viewModel) }
            launch {
                viewModel.settings.settings.map { it.preferences }.distinctUntilChanged()
                    .collect(UiStateCollector(viewModel, 1))
            }
            combine(viewModel.settings.settings, viewModel.state.distinctUntilChangedBy { it.subjects }) { settings, state ->
                settings to state
            }.transformLatest(SessionListTransform(viewModel, 0)).collect(UiStateCollector(viewModel, 2))
        }
    }
}
