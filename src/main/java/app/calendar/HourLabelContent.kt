/*
 * Draws one column of an hourly heatmap strip: a neutral translucent square with a second square
 * on top tinted by that hour's intensity, and a centered label under every third hour. Each
 * instance holds the whole list of (hour of day, intensity) pairs and is invoked once per
 * lazy-list index, so the index picks the pair to render.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

class HourLabelContent(

    val hours: List<Pair<Int, Float>>,

    val itemPadding: Dp,

    val itemSize: Dp,

    val is24Hour: Boolean,

    val barColor: Color,

    ) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within hours, since the list is read with no bounds check; first is
        // the hour of day and second the alpha applied to barColor.
        val hour = hours[index]
        val hourOfDay = hour.first
        val intensity = hour.second
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both squares share one Box, size and shape, so the tinted square is drawn over the
            // neutral one; at intensity 0 only the neutral square shows.
            Box(modifier = Modifier.padding(itemPadding)) {
                Box(
                    Modifier
                        .size(itemSize)
                        .clip(MaterialTheme.shapes.extraSmall)
                        .background(MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f))
                )
                Box(
                    Modifier
                        .size(itemSize)
                        .clip(MaterialTheme.shapes.extraSmall)
                        .background(barColor.copy(alpha = intensity))
                )
            }
            // only every third hour gets a label
            if (hourOfDay % 3 == 0) {
                // In 12-hour mode the label has two lines, number then AM or PM: 0 becomes 12 AM,
                // 12 stays 12 PM and 15 becomes 3 PM. maxLines = 2 leaves room for both lines, and
                // the fixed width keeps each label under its square.
                Text(
                    text = if (is24Hour) {
                        hourOfDay.toString()
                    } else {
                        "${if (hourOfDay == 0) 12 else if (hourOfDay > 12) hourOfDay - 12 else hourOfDay}\n" +
                            if (hourOfDay < 12) "AM" else "PM"
                    },
                    modifier = Modifier.width(itemSize),
                    maxLines = 2,
                    style = MaterialTheme.typography.labelSmall.copy(textAlign = TextAlign.Center),
                )
            }
        }
    }
}
