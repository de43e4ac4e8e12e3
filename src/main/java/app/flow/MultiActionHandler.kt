/*
 * Turns a kind number and three untyped slots into one single-argument callback. invoke casts its
 * argument and the slots according to kind, then saves a picked file, selects an item, tracks
 * focus, wires lifecycle or navigator observers, runs an SQL statement, changes the label or
 * toggles backup. Kind 3 and kind 4 return what O1.g returns; every other kind returns Unit. Any
 * kind outside 0 through 6, including the 7 set by the settings constructor, runs the else branch.
 */
package app.flow

import audio.SoundPlayer
import app.data.BackupSetter
import app.data.LabelHolder
import app.text.FileNameSanitizer
import app.ui.RecordSnapshot
import app.ui.settings.LabelSelectCoroutine
import app.ui.settings.SettingsStateHolder
import app.ui.settings.SettingsUiState
import app.ui.settings.ToggleCoroutine
import app.util.ComposeHelpers
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusState
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.sqlite.SQLiteConnection

/** Kind-dispatched replacement for the capturing single-argument lambdas. */
@Suppress("UNCHECKED_CAST")
class MultiActionHandler private constructor(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Any? {

    /**
     * Arguments are placed by name, so kind comes last here even though the primary constructor
     * takes it first.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Kind 1: the scope goes into first, the player into second and onSelect into third.
     */
    constructor(onSelect: (Any?) -> Any?, scope: CoroutineScope, controller: SoundPlayer) :
        this(1, scope, controller, onSelect)

    /**
     * Kind 7 falls to the else branch, with the Context in first, the holder in second and the UI
     * state in third.
     */
    constructor(viewModel: SettingsStateHolder, context: Context, state: MutableState<*>) :
        this(7, context, viewModel, state)

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0: a null Uri does nothing. For content URIs the name is read from the
            // _display_name column; a failed query or an empty cursor throws inside runCatching
            // and gives null.
            val uri = o as Uri?
            if (uri != null) {
                val context = first as Context
                val name = when (uri.scheme) {
                    "content" -> runCatching {
                        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                            cursor.moveToFirst()
                            cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                        }
                    }.getOrNull()
                    else -> uri.path?.let { p -> File(p).name }
                }
                val fileName = name?.let { FileNameSanitizer.sanitize(it) }
                // Nothing is saved or reported when there is no name or when sanitizing returns
                // null.
                if (fileName != null) {
                    val item = RecordSnapshot(fileName, 4, uri.toString())
                    // The persistable permission is taken before the item is saved and before
                    // third is called with it.
                    context.contentResolver.takePersistableUriPermission(uri, 1)
                    val viewModel = second as SoundsViewModel
                    viewModel.viewModelScope.launch(block = SaveSoundCoroutine(viewModel, item))
                    (third as (Any?) -> Any?).invoke(item)
                }
            }
            Unit
        }
        1 -> {
            // Kind 1: a null argument throws here, and the callback runs before the select
            // coroutine is launched.
            val item = o!!
            (third as (Any?) -> Any?).invoke(item)
            val controller = second as SoundPlayer
            (first as CoroutineScope).launch(block = ItemSelectCoroutine(controller, item))
            Unit
        }
        2 -> {
            val focusState = o as FocusState
            val focused = second as MutableState<Boolean>
            val wasFocused = focused.value
            // Kind 2 acts only when focus actually changes: losing focus calls first, and gaining
            // focus clears the flag in third.
            if (wasFocused != focusState.isFocused) {
                if (!focusState.isFocused) (first as () -> Any?).invoke()
                focused.value = focusState.isFocused
                if (focused.value) (third as MutableState<Boolean>).value = false
            }
            Unit
        }
        3 -> {
            // Kind 3: the observer is added to the lifecycle before O1.g gets the owner, the
            // observer and the shared ref.
            val resultRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val effectScope = second as LifecycleStartStopEffectScope
            val effects = third as (Any?) -> Any?
            val observer = O1.f_2(effectScope, resultRef, effects)
            val lifecycleOwner = first as LifecycleOwner
            lifecycleOwner.lifecycle.addObserver(observer)
            O1.g(lifecycleOwner, observer, resultRef, 0)
        }
        4 -> {
            val entry = second as NavBackStackEntry
            val visibleEntries = first as SnapshotStateList<Any?>
            // Kind 4: the entry is added to the visible list before O1.g runs with the navigator.
            visibleEntries.add(entry)
            val navigator = third as DialogNavigator
            O1.g(navigator, entry, visibleEntries, 2)
        }
        5 -> {
            val key = second as String
            val values = third as List<*>
            val connection = o as SQLiteConnection
            // Kind 5: the SQL in first needs one text parameter and then one numeric parameter per
            // value; the statement is closed in finally even if binding or step throws.
            val statement = connection.prepare(first as String)
            try {
                statement.bindText(1, key)
                var index = 2
                // Example: key "k" with values [3, 7] binds 1 to "k", 2 to 3 and 3 to 7; a value
                // that is not a Number throws.
                for (value in values) {
                    statement.bindLong(index, (value as Number).toLong())
                    index++
                }
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        6 -> {
            val selectedLabels = o as List<*>
            // Kind 6: only the first selected label counts, and it is launched only when it
            // differs from the current label; the flag in third is cleared in all cases, even for
            // an empty list.
            if (!selectedLabels.isEmpty()) {
                val labelName = selectedLabels.first() as String
                if (labelName != (first as LabelHolder).label.name) {
                    val viewModel = second as SettingsStateHolder
                    viewModel.viewModelScope.launch(block = LabelSelectCoroutine(viewModel, labelName))
                }
            }
            (third as MutableState<Boolean>).value = false
            Unit
        }
        else -> {
            val enabled = o as Boolean
            val viewModel = second as SettingsStateHolder
            // The backup flag is always written first; the toggle coroutine runs only when the
            // check passes and the state is not yet synced.
            BackupSetter.setEnabled(viewModel.store, enabled)
            if (ComposeHelpers.isAvailable(first as Context) && !((third as MutableState<*>).value as SettingsUiState).isSynced) {
                viewModel.viewModelScope.launch(block = ToggleCoroutine(viewModel))
            }
            Unit
        }
    }
}
