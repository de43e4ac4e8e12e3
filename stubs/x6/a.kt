// Material 3's list item defaults: y the default colours; o the app's slider row (UiComponents.SliderItem);
// D an icon; K whether a configuration is portrait; vico's zoom state (X) and axis label (T).
package x6

import V.value
import V.l_2
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults

object a {
    /** An authentication icon (stand-in shape). */
    @JvmStatic
    fun D(): androidx.compose.ui.graphics.vector.ImageVector = authIcon

    private val authIcon = u0.placeholderIcon("Lock", 0)

    @JvmStatic
    fun o(
        modifier: androidx.compose.ui.Modifier?, title: String?, value: Int, leading: d0.d_2?,
        min: Int, max: Int, steps: Int, onValueChange: (Int) -> Unit, onValueChangeFinished: (() -> Unit)?, showValue: Boolean,
        enabled: Boolean, composer: l_2, changed: Int, default: Int,
    ) = app.ui.compose.UiComponents.SliderItem(
        modifier, title, value, leading, min, max, steps, onValueChange, onValueChangeFinished, showValue, enabled,
        composer, changed, default,
    )

    @JvmStatic
    fun y(composer: l_2): ListItemColors {
        return composer.value { ListItemDefaults.colors() }
    }

    @JvmStatic
    fun K(configuration: android.content.res.Configuration): Boolean = util.isPortrait(configuration)

    /** Vico's rememberVicoZoomState, with its defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun X(initialZoom: Any?, composer: l_2, changed: Int, default: Int): com.patrykandpatrick.vico.compose.cartesian.VicoZoomState {
        // The initialZoom argument is ignored, so Vico's default initial zoom applies.
        return composer.value { com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState() }
    }

    /** Vico's rememberAxisLabelComponent of [textSize]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun T(textSize: androidx.compose.ui.unit.TextUnit, composer: l_2, changed: Int, default: Int): com.patrykandpatrick.vico.core.common.component.TextComponent {
        return composer.value { com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent(textSize = textSize) }
    }
}
