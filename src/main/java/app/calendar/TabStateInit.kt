package app.calendar

import androidx.compose.runtime.mutableStateOf

/** Initial values of remembered states: kind 18 the statistics screen's tab, the overview first. */
class TabStateInit(private val kind: Int) : () -> Any? {
    /**
     * Every kind gets the same fresh state, holding the overview tab.
     */
    override fun invoke(): Any? = mutableStateOf(stats.StatsTab.OVERVIEW)
}
