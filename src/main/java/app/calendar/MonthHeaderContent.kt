/*
 * Lays out a header row whose heatmap row scrolls horizontally and snaps when flung. An invisible
 * text the width of a short month label sits at the start, and the LazyRow fills the remaining
 * width with content that HeatmapRowContent builds from the constructor values.
 */
package app.calendar

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import kotlinx.datetime.LocalDate

class MonthHeaderContent(

    val padding: Dp,

    val barWidth: Dp,

    val startMillis: Long,

    val weekValues: Map<LocalDate, Float>,

    val showAll: Boolean,

    ) {

    @Composable
    operator fun invoke() {
        val listState = rememberLazyListState()
        Row {
            // invisible placeholder that reserves the width of a month label
            Text(
                text = "mmm",
                modifier = Modifier
                    .alpha(0f)
                    .padding(padding),
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
            // The snap behaviour reads the same listState that is handed to the LazyRow, so both
            // must use that one instance for flings to snap to items.
            val flingBehavior = rememberSnapFlingBehavior(listState)
            // The row content is rebuilt when any of the values it captures changes.
            val rememberedValue = remember(weekValues, startMillis, showAll, padding, barWidth) {
                HeatmapRowContent(
                    padding,
                    barWidth,
                    startMillis,
                    weekValues,
                    showAll,
                )
            }
            // The scroll position lives in the remembered listState rather than in the row
            // content, so rebuilding the content keeps the current scroll offset.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                flingBehavior = flingBehavior,
                content = rememberedValue,
            )
        }
    }
}
