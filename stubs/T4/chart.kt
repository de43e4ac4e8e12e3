// Vico's chart data as the chart code names it: the model producer (m_2); the transaction it runs (b_2,
// whose partials a and extras b the code writes) and the suspend block that runs one (h_2); the column
// and line model builders (F_2, y_2, their series a) and partials (H_2, A_2); the layers' automatic range
// (s_2.a) and the decimal value formatter (v_2.a.b(), u_2.a).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package T4

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import kotlinx.coroutines.CoroutineScope

typealias m_2 = CartesianChartModelProducer

class b_2(real: CartesianChartModelProducer.Transaction) {
    @JvmField val a = Partials(real)
    @JvmField val b = Extras(real)

    class Partials(private val real: CartesianChartModelProducer.Transaction) {
        fun add(partial: CartesianLayerModel.Partial) = real.add(partial)
    }

    class Extras(private val real: CartesianChartModelProducer.Transaction) {
        fun <T : Any> c(key: ExtraStore.Key<T>, value: T) = real.extras { it[key] = value }
    }
}

/** The block that runs [configure] on a transaction of [producer] (for withContext). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun h_2(producer: m_2, configure: r5.c_2<Any?, Any?>, completion: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { producer.runTransaction { configure.b(b_2(this)) } }
    return block as Function2<Any?, Any?, Any?>
}

class F_2 {
    private val real = ColumnCartesianLayerModel.BuilderScope()
    val a: List<List<ColumnCartesianLayerModel.Entry>> get() = real.series

    fun series(values: Collection<Number>) = real.series(values)
}

class y_2 {
    private val real = LineCartesianLayerModel.BuilderScope()
    val a: List<List<LineCartesianLayerModel.Entry>> get() = real.series

    fun series(values: Collection<Number>) = real.series(values)
}

typealias H_2 = ColumnCartesianLayerModel.Partial

typealias A_2 = LineCartesianLayerModel.Partial

class s_2 private constructor(real: CartesianLayerRangeProvider) : CartesianLayerRangeProvider by real {
    companion object {
        @JvmField
        val a = s_2(CartesianLayerRangeProvider.auto())
    }
}

class v_2 private constructor() {
    fun b(): CartesianValueFormatter = CartesianValueFormatter.decimal()

    companion object {
        @JvmField
        val a = v_2()
    }
}

object u_2 {
    @JvmStatic
    fun a(factory: v_2): CartesianValueFormatter = factory.b()
}
