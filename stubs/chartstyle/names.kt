// Vico's theme: the candlestick colours (ChartColors), the theme (ChartStyle, made of the layers'
// colours, the line colour and the text colour) and the current theme's line and label colours.
package chartstyle

import V.value
import V.l_2
import androidx.compose.ui.graphics.Color
import com.patrykandpatrick.vico.compose.common.VicoTheme
import com.patrykandpatrick.vico.compose.common.vicoTheme

typealias ChartColors = VicoTheme.CandlestickCartesianLayerColors

typealias ChartStyle = VicoTheme

fun ChartStyle(candlestick: ChartColors, columnColors: List<Color>, lineColors: List<Color>, lineColor: Long, textColor: Long) =
    VicoTheme(candlestick, columnColors, lineColors, S.color(lineColor), S.color(textColor))

class ThemeColors(val lineColor: Long, val labelColor: Long)

object ChartTheme {
    @JvmStatic
    fun current(composer: l_2): ThemeColors {
        val theme: VicoTheme = composer.value { vicoTheme }
        return ThemeColors(theme.lineColor.value.toLong(), theme.textColor.value.toLong())
    }
}
