package app.flow

import androidx.compose.runtime.MutableState

/** Selects the tab at [index] in [selected]. */
class TabSelectAction(private val index: Int, private val selected: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        selected.value = stats.StatsTab.entries[index]
    }
}
