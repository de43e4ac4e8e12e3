package app.picker

import V.call
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.components.DropdownItems

/** A value with its menu of [options]: a tap on [selected] runs [onToggle]; picking an option hands its index to [onSelect]. */
object OptionPicker {
    @JvmStatic
    fun render(
        modifier: Modifier?, expanded: Boolean, selected: String, options: List<*>, onToggle: () -> Unit, onSelect: (Any?) -> Unit,
        composer: V.l_2, changed: Int, default: Int,
    ) = composer.call {
        Box(modifier ?: Modifier) {
            TextButton(onToggle) { Text(selected) }
            DropdownMenu(expanded, onToggle) {
                DropdownItems(options, selected, { index: Int -> onSelect(index) }, onToggle, MaterialTheme.typography.bodyLarge, Modifier)
                    .invoke(this, V.q_2(currentComposer), 0)
            }
        }
    }
}
