/*
 * Turns each emitted value into a copy of the view model's state, using the constructor index to
 * decide how to cast it. Each branch goes through update, which reapplies the copy if the state
 * changed at the same time, so fields set by other collectors are kept.
 */
package app.calendar

import app.entity.PurchaseEntry
import app.flow.PurchaseRecord
import app.prefs.PreferenceStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Collects the statistics screen's inputs into its state, picked by index: 0 the labels, 1 the preferences, else the statistics. */
class UiStateCollector(
    private val viewModel: SessionViewModel,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val entries = value as List<PurchaseEntry>
                viewModel.state.update { uiState ->
                    uiState.copy(
                        labels = entries.map { PurchaseRecord(it.name, it.value) },
                        labelNames = entries.map { it.name }
                    )
                }
            }
            1 -> {
                val preferenceStore = value as PreferenceStore
                viewModel.state.update { it.copy(preferences = preferenceStore) }
            }
            else -> {
                val stats = value as StatsResult
                // The arrival of statistics ends loading; the other inputs leave isLoading
                // unchanged.
                viewModel.state.update { it.copy(isLoading = false, stats = stats) }
            }
        }
    }
}
