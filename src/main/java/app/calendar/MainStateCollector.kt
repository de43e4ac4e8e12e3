package app.calendar

import kotlinx.coroutines.flow.FlowCollector

/** Stores each state in the main view model (kind 2). */
class MainStateCollector(private val viewModel: MainViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel._state.value = value
    }
}
