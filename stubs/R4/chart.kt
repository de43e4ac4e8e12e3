// Vico's measuring context of a cartesian chart (g) as the marker's margin update gets it, and the
// same as a measuring context (h_2, g() its density).
package R4

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext

open class g(@JvmField val real: CartesianMeasuringContext)

class h_2(real: CartesianMeasuringContext) : g(real) {
    fun g(): Float = real.density
}
