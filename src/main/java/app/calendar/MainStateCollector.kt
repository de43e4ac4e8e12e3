package app.calendar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Stores what the entries' observer derived (a state's content) in the main view model (kind 2); the rest
 * of the emitted state is as old as its entries, so the current state keeps its own.
 */
class MainStateCollector(private val viewModel: MainViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel._state.update { (it as CalendarState).copy(content = (value as CalendarState).content) }
    }
}
