/*
 * Shows an alert dialog with one single-line field seeded from text; OK hands the typed value to
 * onValue, and Cancel or any dismiss request calls onDismiss.
 */
package dialogs

import V.call
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

/** A dialog that asks for a text, starting from [text]; OK hands it to [onValue]. */
fun TextInputDialog(text: String, onValue: (String) -> Unit, onDismiss: () -> Unit, snackbarHostState: SnackbarHostState, composer: Composer, changed: Int) =
    V.q_2(composer).call {
        // Remembered without a key, so text only seeds the field once and later values of text are
        // ignored.
        val value = remember { mutableStateOf(text) }
        // OK is disabled for blank input such as "  ", and pressing it does not call onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            text = { OutlinedTextField(value.value, { value.value = it }, singleLine = true) },
            confirmButton = { TextButton({ onValue(value.value) }, enabled = value.value.isNotBlank()) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
