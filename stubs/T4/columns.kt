// Vico's cartesian data as the chart code fills it: F_2 the column series' builder scope (a, its
// series), G_2 a column entry, b_2 a model producer's transaction (a, its partial layer models; b,
// its extras).
package T4

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

class F_2 {
    @JvmField
    val a: MutableList<List<*>> = mutableListOf()

    /** Adds a series of [values] at x = 0, 1, 2, … (BuilderScope.series). */
    fun series(values: Collection<Number>) = a.add(values.mapIndexed { x, y -> G_2(x, y) })
}

fun G_2(x: Number, y: Number) = ColumnCartesianLayerModel.Entry(x.toDouble(), y.toDouble())

class b_2(@JvmField val b: Y4.f_2 = Y4.f_2()) {
    @JvmField
    val a: MutableList<CartesianLayerModel.Partial> = mutableListOf()
}
