package app.ui.res

import V.value
import androidx.compose.material3.TimePickerState
import androidx.compose.ui.res.stringArrayResource
import app.ui.common.CommonComposables

/** The string [id] of the resources. */
fun stringResource(composer: V.l_2, id: Int): String = I2.f_2.N(composer, id)

/** The string array [id] of the resources. */
fun stringArrayResource(composer: V.l_2, id: Int): Array<String> {
    // Strings follow the current configuration, so they change with the locale.
    return composer.value { stringArrayResource(id) }
}

/** The time picker dialog, as the settings screen names it. */
fun TimePickerDialog(
    modifier: androidx.compose.ui.Modifier?, onConfirm: (Any?) -> Unit, onDismiss: () -> Unit, state: TimePickerState, composer: V.l_2, changed: Int,
) = CommonComposables.TimePickerDialog(modifier, onConfirm, onDismiss, state, composer, changed)
