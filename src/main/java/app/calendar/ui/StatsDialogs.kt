package app.calendar.ui

import V.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.apps.adrcotfas.goodtime.R

/**
 * The labels to choose from: one of them ([single]) or several; OK hands the chosen names to
 * [onConfirm]. [initial] is chosen at the start. With [onLabels], a button opens the labels screen.
 */
@Composable
fun LabelDialog(
    title: String, single: Boolean, onConfirm: (Any?) -> Unit, onDismiss: () -> Unit, labels: List<*>, initial: Collection<*>,
    onLabels: (() -> Any?)? = null,
) {
    // Remembered once, so a later change to initial does not reset the choice while the dialog
    // stays open; entries that are not strings are dropped.
    val chosen = remember { mutableStateListOf<String>().apply { addAll(initial.filterIsInstance<String>()) } }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Labels are compared by their text, so an initial entry shows as chosen only when
                // it equals that text.
                for (label in labels.map { it.toString() }) {
                    // In single mode the list is cleared first, so afterwards it holds the tapped
                    // label alone.
                    val toggle = {
                        if (single) chosen.clear() else if (label in chosen) chosen.remove(label)
                        if (label !in chosen) chosen.add(label)
                    }
                    // The row and its control run the same toggle, so a tap anywhere on the row
                    // acts like a tap on the box.
                    Row(Modifier.fillMaxWidth().clickable { toggle() }, verticalAlignment = Alignment.CenterVertically) {
                        if (single) RadioButton(label in chosen, { toggle() }) else Checkbox(label in chosen, { toggle() })
                        Text(app.ui.labels.shownLabel(label))
                    }
                }
            }
        },
        confirmButton = { TextButton({ onConfirm(chosen.toList()) }) { Text(stringResource(R.string.ok)) } },
        dismissButton = {
            Row {
                // The labels screen button appears only when onLabels is given.
                onLabels?.let { TextButton({ it() }) { Text(stringResource(R.string.labels_title)) } }
                TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
            }
        },
    )
}

/** A question with OK ([onConfirm]) and Cancel. */
@Composable
fun ConfirmDialog(text: String, onConfirm: () -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(text) },
    confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.ok)) } },
    dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
)

/** ConfirmDialog as the statistics screen calls it, with the composer; bit 1 of the mask leaves [title] out. */
fun ConfirmDialog(text: String, title: String?, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: V.l_2, changed: Int, default: Int) =
    composer.call { ConfirmDialog(text, onConfirm, onDismiss) }

/**
 * The label filter dialog: the [labels] with the [selected] ones checked; OK hands the checked
 * names to [onConfirm]. [enabled] and [onEnabled] (the main view model's flag) are handed in unused.
 */
@Suppress("UNUSED_PARAMETER")
fun LabelFilterDialog(
    labels: List<*>, selected: List<*>, onDismiss: () -> Unit, onConfirm: (Any?) -> Unit, enabled: Boolean,
    onEnabled: (Any?) -> Unit, composer: V.l_2, changed: Int,
) = composer.call {
    // The filter allows several labels; the selected list seeds the checks.
    LabelDialog(stringResource(R.string.stats_filter), false, onConfirm, onDismiss, labels, selected)
}

/** The date picker dialog: [content] shows the picker of [state]; OK hands the chosen date's millis to [onConfirm]. */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun DateDialog(onConfirm: (Any?) -> Unit, onDismiss: () -> Unit, state: DatePickerState) = DatePickerDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton({ onConfirm(state.selectedDateMillis) }) { Text(stringResource(R.string.ok)) } },
    dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
) { DatePicker(state) }

/**
 * The session editor's rows: date, time and label, each opening its picker, and the duration in whole
 * minutes, which hands each number typed to [onDuration] and takes nothing else.
 */
@Composable
fun EditorFields(
    date: String, time: String, label: String, onDate: () -> Unit, onTime: () -> Unit, onLabel: () -> Unit,
    duration: Long, onDuration: (Long) -> Unit,
) =
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Date, time and label share one row layout; each row's tap calls its own callback to open
        // the picker.
        for ((title, value, onClick) in listOf(
            Triple(R.string.stats_date, date, onDate),
            Triple(R.string.stats_time, time, onTime),
            Triple(R.string.stats_label, label, onLabel),
        )) {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), Arrangement.SpaceBetween) {
                Text(stringResource(title), style = MaterialTheme.typography.labelLarge)
                Text(value)
            }
        }
        // The text is remembered from the first duration, so a later change to duration does not
        // replace what is shown.
        var minutes by remember { mutableStateOf(duration.toString()) }
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(stringResource(R.string.stats_duration), style = MaterialTheme.typography.labelLarge)
            // Input with any non-digit is rejected whole, so typing "12a" leaves "12" and
            // negatives or decimals cannot be entered. An empty field is kept but not reported,
            // and a number past Long's range shows but is not reported, since toLongOrNull gives
            // null.
            OutlinedTextField(
                minutes, { if (it.all(Char::isDigit)) { minutes = it; it.toLongOrNull()?.let(onDuration) } }, Modifier.width(96.dp),
                singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
    }

/** The editor sheet's handle: close and save. */
@Composable
fun EditorHandle(onClose: () -> Unit, onSave: () -> Unit) = Row(
    Modifier.fillMaxWidth().padding(8.dp), Arrangement.SpaceBetween, Alignment.CenterVertically,
) {
    app.ui.common.ShapeButton(onClose, u0.placeholderIcon("Close", 4), stringResource(R.string.close))
    TextButton(onSave) { Text(stringResource(R.string.stats_save)) }
}
