// Vico: a stand-in for the chart's renderer: the scale of a model, and the holder of the context that
// render() measures into.
package chart

import measure.ChartModel
import measure.MeasureContext

class RenderHolder {
    var target: MeasureContext? = null
}

class ChartRenderer(val scaleProvider: (ChartModel) -> Number, val render: (ChartModel, RenderHolder) -> Unit) {
    val holder = RenderHolder()

    fun render(model: ChartModel, holder: RenderHolder) = render.invoke(model, holder)
}
