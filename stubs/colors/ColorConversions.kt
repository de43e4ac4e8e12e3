// Vico: the fill of a colour.
package colors

import com.patrykandpatrick.vico.core.common.Fill
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    @JvmStatic
    fun toChartColor(color: Long): Fill = Fill(S.color(color).toArgb())
}
