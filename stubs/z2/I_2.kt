// Functions of several libraries that R8 merged into one class: w collectAsStateWithLifecycle of a
// state flow, u of a flow with an initial value (lifecycle-runtime-compose), f LottieAnimation
// (Lottie Compose); e, b, d, l the label form's name field, colour row, colour swatch and timer
// type (the app's, in app.ui.labels); k a divider (material3); K vico's start axis.
package z2

import V.call
import V.value
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import V.l_2
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object I_2 {
    /** A footer line (material3's HorizontalDivider). */
    @JvmStatic
    fun k(composer: l_2, changed: Int) = composer.call { androidx.compose.material3.HorizontalDivider() }

    @JvmStatic
    fun w(flow: StateFlow<*>, composer: l_2): State<Any?> {
        return composer.value { flow.collectAsStateWithLifecycle() }
    }

    @JvmStatic
    fun u(flow: Flow<*>, initial: Any?, composer: l_2, changed: Int): State<Any?> {
        return composer.value { flow.collectAsStateWithLifecycle(initial) }
    }

    @JvmStatic
    fun e(isDefault: Boolean, readOnly: Boolean, name: String, onNameChange: (Any?) -> Any?, isValid: Boolean, composer: l_2, changed: Int) =
        composer.call { app.ui.labels.LabelNameField(isDefault, readOnly, name, { onNameChange(it) }, isValid) }

    @JvmStatic
    fun b(colors: List<*>, selectedIndex: Int, onMore: () -> Any?, onSelect: Function1<*, *>, composer: l_2, changed: Int) =
        composer.call { app.ui.labels.LabelColorRow(colors, selectedIndex, onMore, onSelect) }

    @JvmStatic
    fun d(changed: Int, color: Long, composer: l_2, onClick: () -> Any?, selected: Boolean) =
        composer.call { app.ui.labels.ColorSwatch(color, onClick, selected) }

    @JvmStatic
    fun l(isCountdown: Boolean, onChange: Function1<*, *>, composer: l_2, changed: Int) =
        @Suppress("UNCHECKED_CAST")
        composer.call { app.ui.labels.TimerTypeSelector(isCountdown, onChange as (Any?) -> Any?) }

    @JvmStatic
    fun f(composition: LottieComposition?, modifier: Modifier, composer: l_2, changed: Int) =
        composer.call { LottieAnimation(composition, modifier) }

    /** Vico's VerticalAxis.rememberStart with [label], [valueFormatter] and [itemPlacer]. */
    @JvmStatic
    fun K(
        label: com.patrykandpatrick.vico.core.common.component.TextComponent,
        valueFormatter: com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter,
        itemPlacer: com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis.ItemPlacer, composer: l_2,
    ): com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis<com.patrykandpatrick.vico.core.cartesian.axis.Axis.Position.Vertical.Start> {
        var axis: com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis<com.patrykandpatrick.vico.core.cartesian.axis.Axis.Position.Vertical.Start>? = null
        composer.call {
            axis = com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis.rememberStart(
                label = label, valueFormatter = valueFormatter, itemPlacer = itemPlacer,
            )
        }
        return axis!!
    }
}
