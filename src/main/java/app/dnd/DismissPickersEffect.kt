/*
 * Marks the settings UI state as loading, then suspends collecting the repository's settings flow,
 * with consecutive equal values dropped, into a SettingsCollector built around the view model.
 */
package app.dnd

import app.flow.SettingsCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.distinctUntilChanged

class DismissPickersEffect(
    val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isLoading = true) }
        viewModel.repository.userSettingsFlow.distinctUntilChanged().collect(SettingsCollector(24, viewModel))
    }
}
