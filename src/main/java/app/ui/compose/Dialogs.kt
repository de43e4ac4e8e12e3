/*
 * Shows the sound picker as an AlertDialog, and Dialogs.UnstableDefaultDialog substitutes an empty
 * SoundData when there is no selection. SoundPicker collects the user sounds and ringtones from
 * SoundsViewModel, loads the ringtones on the view model's dispatcher once an activity is found,
 * and fills the list through SettingsLambda with callbacks for preview, removal and the add row. A
 * file picked from the add row is turned into a sound and previewed through the same preview
 * callback. Closing runs through an ActionLambda that receives the player and onDismiss.
 */
package app.ui.compose

import V.call
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.flow.ActionLambda
import app.flow.LoadRingtonesCoroutine
import app.flow.MultiActionHandler
import app.flow.SettingsLambda
import app.flow.SoundsViewModel
import app.flow.soundOf
import app.util.findActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import settings.SoundData

/** The dialogs of the settings. */
object Dialogs {
    /**
     * The sound picker titled [title]: the user's sounds, the add row, silent and the ringtones, with
     * [selected] marked. A tap hands the sound to [onSelect] and plays it; OK hands the marked sound to
     * [onConfirm]; OK and dismissing stop the preview and run [onDismiss].
     */
    @JvmStatic
    fun UnstableDefaultDialog(
        modifier: Modifier?, title: String, selected: SoundData?, onSelect: (Any?) -> Unit, onConfirm: (Any?) -> Unit,
        onDismiss: () -> Unit, composer: V.l_2, changed: Int,
    ) = composer.call { SoundPicker(title, selected ?: SoundData(), onSelect, onConfirm, onDismiss) }
}

/** A callback that the picker's rows call with their sound. */
private class SoundCallback(private val action: (Any?) -> Any?) : (Any?) -> Any? {
    /**
     * Passes its argument on unchanged; both the preview and the removal callbacks are wrapped in
     * this one type before going to SettingsLambda.
     */
    override fun invoke(p: Any?): Any? = action(p)
}

@Composable
private fun SoundPicker(title: String, selected: SoundData, onSelect: (Any?) -> Unit, onConfirm: (Any?) -> Unit, onDismiss: () -> Unit) {
    val sounds: SoundsViewModel = koinViewModel()
    val userSounds by sounds.userSounds.collectAsState()
    val ringtones by sounds.ringtones.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on onSelect, so a new onSelect builds a new handler with the same scope and player.
    val onPreview = remember(onSelect) { SoundCallback(MultiActionHandler(onSelect, scope, sounds.player)) }
    // Remembered with no key, so it is built once. The removal is launched in viewModelScope, so
    // it carries on after the dialog closes; List minus removes only the first sound equal to it.
    val onRemove = remember {
        SoundCallback { sound ->
            sounds.viewModelScope.launch { sounds.settingsRepository.updateAndPersist { it.copy(userSounds = it.userSounds - sound as SoundData) } }
        }
    }
    // The picked Uri goes to MultiActionHandler with the context and view model, and the sound it
    // produces is played through onPreview.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        MultiActionHandler(context, sounds, { item: Any? -> onPreview.invoke(soundOf(item!!)) }, 0)(uri)
    }
    // Keyed on sounds, and it returns without loading when no activity is found behind the
    // context.
    LaunchedEffect(sounds) {
        val activity = context.findActivity() ?: return@LaunchedEffect
        withContext(sounds.dispatcher) { LoadRingtonesCoroutine(activity, sounds)(this) }
    }
    // close receives the player and onDismiss, and add receives the document launcher and the
    // player.
    val close = ActionLambda(scope, sounds.player, onDismiss, 1)
    val add = ActionLambda(scope, launcher, sounds.player, 2)
    AlertDialog(
        onDismissRequest = { close() },
        title = { Text(title) },
        text = { LazyColumn { SettingsLambda(userSounds, ringtones, selected, onRemove, onPreview, add, 0).invoke(A.j_2(this)) } },
        confirmButton = { TextButton({ onConfirm(selected); close() }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton({ close() }) { Text(stringResource(android.R.string.cancel)) } },
    )
}
