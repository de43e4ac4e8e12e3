// Vico's chart data as the chart code names it: the model producer (m_2) and the suspend block that runs
// a transaction of it on the code's transaction holder (h_2, b_2 in columns.kt); the line model builder
// (y_2, its series a) and the column and line partials (H_2, A_2); the layers' automatic range
// (s_2.a) and the decimal value formatter (v_2.a.b(), u_2.a).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package T4

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import kotlinx.coroutines.CoroutineScope

typealias m_2 = CartesianChartModelProducer

/** The block that runs [configure] on a transaction of [producer] (for withContext). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun h_2(producer: m_2, configure: (Any?) -> Any?, completion: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        producer.runTransaction {
            extras { store ->
                val builder = b_2(Y4.f_2(store))
                configure.invoke(builder)
                builder.a.forEach(::add)
            }
        }
    }
    return block as Function2<Any?, Any?, Any?>
}

class y_2 {
    private val real = LineCartesianLayerModel.BuilderScope()
    val a: List<List<LineCartesianLayerModel.Entry>> get() = real.series

    fun series(values: Collection<Number>) = real.series(values)
}

@Suppress("UNCHECKED_CAST")
fun H_2(series: List<List<*>>) = ColumnCartesianLayerModel.Partial(series as List<List<ColumnCartesianLayerModel.Entry>>)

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
