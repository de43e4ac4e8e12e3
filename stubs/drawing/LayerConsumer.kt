// A stand-in for the chart's consumer of its layers (the library's own is internal).
package drawing

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import layer.Layer

interface LayerConsumer {
    fun applyToLayer(range: CartesianMeasuringContext, layer: Layer)
}
