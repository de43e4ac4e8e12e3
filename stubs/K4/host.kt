// Vico's CartesianChartHost (g.a) on a model producer, with its default animation and placeholder.
package K4

import V.call
import V.l_2
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

object g {
    /**
     * animationSpec and placeholder are dropped, so CartesianChartHost uses its own defaults for
     * them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        chart: CartesianChart, producer: CartesianChartModelProducer, modifier: Modifier, scrollState: VicoScrollState,
        zoomState: VicoZoomState, animationSpec: Any?, animateIn: Boolean, placeholder: Any?, composer: l_2, changed: Int,
    ) = composer.call { CartesianChartHost(chart, producer, modifier, scrollState, zoomState, animateIn = animateIn) }
}
