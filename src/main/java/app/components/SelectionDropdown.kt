/*
 * Shows the current choice as a text button that anchors a dropdown. The only state is the
 * remembered expanded flag: the button sets it, and a dismiss request or an item click clears it.
 * The caller keeps the selection itself.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle

/** [selected] in [style]; a tap opens the menu of [options] ([onOpen]), and a pick hands its index to [onSelect]. */
@Composable
fun SelectionDropdown(style: TextStyle, selected: String, options: List<String>, onOpen: () -> Unit, onSelect: (Int) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true; onOpen() }) { Text(selected, style = style) }
        DropdownMenu(expanded, { expanded = false }) {
            // An empty options list opens an empty menu. The index handed to onSelect is the
            // option's position in the list.
            options.forEachIndexed { index, option ->
                DropdownMenuItem(text = { Text(option) }, onClick = { expanded = false; onSelect(index) })
            }
        }
    }
}
