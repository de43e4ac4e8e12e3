package G3

/** The statistics tab, as the tab row code names it. */
typealias X0_2 = stats.StatsTab
