package chart

import com.patrykandpatrick.vico.core.common.data.ExtraStore
import java.text.DecimalFormat

/** The statistics chart's settings, as the chart keeps them among its extras. */
class ChartConfig

/** The keys of the statistics chart's extras: its dates, labels, settings and range. */
object ChartKeys {
    /**
     * Each key is its own instance; the chart's extras are read back with the same key object.
     */
    @JvmField val dates = ExtraStore.Key<List<*>>()
    @JvmField val labels = ExtraStore.Key<Set<*>>()
    @JvmField val chartConfig = ExtraStore.Key<ChartConfig>()
    @JvmField val statsConfig = ExtraStore.Key<model.StatsConfig>()
    @JvmField val range = ExtraStore.Key<Int>()
}

/** The number formats of the charts. */
object Formats {
    @JvmField
    val decimal = DecimalFormat("#.#")
}
