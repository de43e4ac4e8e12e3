// Vico's cartesian layers: the column layer's default merge mode (g.a, grouped) and a layer's
// padding (d_2).
package U4

import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerPadding
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer

object g {
    @JvmField
    val a: ColumnCartesianLayer.MergeMode = ColumnCartesianLayer.MergeMode.Grouped()
}

typealias d_2 = CartesianLayerPadding
