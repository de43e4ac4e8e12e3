package model

/** The statistics screen's settings, as the chart keeps them among its extras. */
class StatsConfig
