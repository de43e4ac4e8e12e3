package stats

/** The tabs of the statistics screen; h lists them in order (the tab index is the ordinal). */
enum class StatsTab {
    OVERVIEW,
    TIMELINE;

    companion object {
        @JvmField
        val h: List<StatsTab> = entries
    }
}
