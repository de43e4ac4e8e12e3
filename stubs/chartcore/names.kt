// Vico: the default colours of a dark and a light theme (primaryColor is the neutral colour) and the
// insets of a component (Dimensions: start, top, end, bottom).
package chartcore

import com.patrykandpatrick.vico.core.common.DefaultColors

typealias Dimensions = com.patrykandpatrick.vico.core.common.Insets

class ThemeDefaults(val primaryColor: Long)

object DefaultChartColors {
    val dark = ThemeDefaults(DefaultColors.Dark.neutralCandleColor)
    val light = ThemeDefaults(DefaultColors.Light.neutralCandleColor)
}
