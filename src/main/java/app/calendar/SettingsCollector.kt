package app.calendar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Stores each settings value in the main view model's state (kind 1). */
class SettingsCollector(private val viewModel: MainViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = viewModel._state.update { (it as CalendarState).copy(content = value) }
}
