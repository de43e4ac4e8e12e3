// Vico's default drawing model interpolator of the cartesian layers; a is the field its constructor
// fills (an empty list).
package Y4

import com.patrykandpatrick.vico.core.common.data.CartesianLayerDrawingModel
import com.patrykandpatrick.vico.core.common.data.CartesianLayerDrawingModelInterpolator

class e_2 : CartesianLayerDrawingModelInterpolator<CartesianLayerDrawingModel.Entry, CartesianLayerDrawingModel<CartesianLayerDrawingModel.Entry>>
    by CartesianLayerDrawingModelInterpolator.default() {
    @JvmField
    var a: Any? = null
}
