package body

import V.call
import V.l_2
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.sp
import app.ui.RecordSnapshot
import content.ContentState
import drag.DragState
import layout.LayoutInfo

/**
 * The timer display: the time in the middle of the screen; a tap runs [onTap] (start, pause,
 * resume), a long press [onLongPress] (stop). [gestures] (the drag, the tutorial's blur) comes before
 * [modifier] (the drag's and the drift's shift), so the finger's positions stay those of the screen.
 */
fun ScreenBody(
    modifier: Modifier, gestures: Modifier, dragState: DragState, record: RecordSnapshot, content: ContentState,
    layoutInfo: LayoutInfo, onTap: () -> Any?, onLongPress: () -> Any?, onLabelClick: () -> Any?,
    composer: l_2, changed: Int, default: Int,
) = composer.call {
    // The Box fills the screen, so the time sits in its middle.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // gestures is applied before modifier, so the finger's positions stay those of the screen
        // while the shift moves the text; a paused timer shows at half alpha, and only the text
        // takes taps and long presses.
        Text(
            content.time,
            gestures.then(modifier).alpha(if (content.paused) 0.5f else 1f)
                .combinedClickable(onLongClick = { onLongPress() }, onClick = { onTap() }),
            style = MaterialTheme.typography.displayLarge.copy(fontSize = 80.sp),
        )
    }
}
