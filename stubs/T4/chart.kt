// Vico's chart data as the chart code names it: the suspend block that runs a transaction of a model
// producer on the code's transaction holder (h_2, b_2 in columns.kt); the line model builder
// (y_2, its series a) and the column partial (H_2).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package T4

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import kotlinx.coroutines.CoroutineScope

/** The block that runs [configure] on a transaction of [producer] (for withContext). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun h_2(producer: CartesianChartModelProducer, configure: (Any?) -> Any?, completion: Any?): Function2<Any?, Any?, Any?> {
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
