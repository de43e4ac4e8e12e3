// Compose functions that R8 merged into one class: H rememberSaveable (runtime-saveable),
// N stringResource (ui); b is the app's statistics overview (app.calendar.StatsOverview), c the app's
// time picker dialog.
package I2

import V.call
import V.value
import V.l_2
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource

object f_2 {
    /** The app's time picker dialog. */
    @JvmStatic
    fun c(
        modifier: androidx.compose.ui.Modifier?, onConfirm: (Any?) -> Unit, onDismiss: () -> Unit,
        state: androidx.compose.material3.TimePickerState, composer: l_2, changed: Int,
    ) = app.ui.common.CommonComposables.TimePickerDialog(modifier, onConfirm, onDismiss, state, composer, changed)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun H(inputs: Array<out Any?>, saver: Saver<*, *>?, init: () -> Any?, composer: l_2, changed: Int, default: Int): Any? {
        var value: Any? = null
        composer.call {
            value = rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, init = init as () -> Any)
        }
        return value
    }

    @JvmStatic
    fun N(composer: l_2, id: Int): String {
        return composer.value { stringResource(id) }
    }

    /** The statistics overview; the three session callbacks are handed in unused. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        firstDayOfWeek: java.time.DayOfWeek, dayStartSeconds: Int, stats: app.calendar.StatsResult?,
        labels: List<app.flow.PurchaseRecord>, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, onThird: (Any?) -> Unit,
        actions: app.calendar.MainViewModel, composer: l_2, changed: Int,
    ) = composer.call { app.calendar.StatsOverview(firstDayOfWeek, dayStartSeconds, stats, labels, actions) }
}
