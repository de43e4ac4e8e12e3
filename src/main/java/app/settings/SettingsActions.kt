package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState

/** A settings row's action (kind 4): hands the click on to [callback]. */
class SettingsAction(
    private val viewModel: app.dnd.SettingsViewModel, private val context: Context, private val callback: () -> Unit, private val kind: Int,
) : () -> Unit {
    /**
     * Runs the callback on every click, whatever the kind.
     */
    override fun invoke() = callback()
}

/** Opens or closes a menu (kind 17): flips [expanded]. */
class ToggleAction(private val kind: Int, private val expanded: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        // Anything but true, null included, becomes true; true becomes false.
        expanded.value = expanded.value != true
    }
}
