package stats

/** The tabs of the statistics screen, in order (the tab index is the ordinal). */
enum class StatsTab {
    /**
     * Reordering these entries changes which tab an index selects.
     */
    OVERVIEW,
    TIMELINE,
}
