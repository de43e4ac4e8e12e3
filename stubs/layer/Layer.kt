// A stand-in for a chart layer as the chart's update consumer sees it (the library's own is
// internal): it is updated with the context, the ranges and the model's extras.
package layer

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.common.data.ExtraStore

interface Layer {
    fun update(range: CartesianMeasuringContext, ranges: CartesianChartRanges, extraStore: ExtraStore)
}
