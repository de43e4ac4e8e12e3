package days

import S.n2_2
import V.call
import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.flow.WeekdayRowLambda
import app.ui.style.TimeFormatting
import java.time.DayOfWeek
import java.util.Locale

/** The productivity reminder's days and time. */
object DayPicker {
    /**
     * The seven days from [firstDay], those in [selected] marked; a tap on a day runs [onToggleDay] with
     * it. Below, the reminder's [time] (seconds after midnight); a tap on it runs [onTimeClick].
     */
    @JvmStatic
    fun DaySelector(
        firstDay: DayOfWeek, selected: Set<DayOfWeek>, time: Int, onToggleDay: Function1<*, *>, onTimeClick: () -> Any?,
        composer: V.l_2, changed: Int,
    ) = composer.call {
        // The time sits in a column below the day row.
        Column {
            // The on-surface colour, as the long of its packed value, goes into the second and
            // fourth places of the row's colours; the first and third are 0.
            val onSurface = MaterialTheme.colorScheme.onSurface.value.toLong()
            val colors = n2_2(0L, onSurface, 0L, onSurface)
            // The row is built with the device's default locale and is invoked at once with the
            // current composer.
            WeekdayRowLambda(firstDay, selected, colors, onToggleDay, Locale.getDefault(), 0)
                .invoke(V.q_2(androidx.compose.runtime.currentComposer), 0)
            // The clock follows the device's 12- or 24-hour setting, read from the context on each
            // composition; the whole padded text takes the tap.
            Text(
                TimeFormatting.format(time, DateFormat.is24HourFormat(LocalContext.current)),
                Modifier.clickable { onTimeClick() }.padding(16.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
