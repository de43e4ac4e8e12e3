// A stand-in for the chart's consumer of its layers (the library's own is internal).
package drawing

import chart.ChartContext
import layer.Layer

interface LayerConsumer {
    fun applyToLayer(range: ChartContext, layer: Layer)
}
