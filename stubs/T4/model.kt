// Vico's cartesian data: the chart model (a, whose layer models the code reads as a) and a layer
// model (r_2, c its x-delta gcd).
package T4

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel

typealias a = CartesianChartModel

val CartesianChartModel.a: List<CartesianLayerModel> get() = models

typealias r_2 = CartesianLayerModel

fun CartesianLayerModel.c(): Double = getXDeltaGcd()
