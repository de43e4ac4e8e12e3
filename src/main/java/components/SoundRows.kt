package components

import V.call
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier

/** The rows of the sound picker. */
object SoundRows {
    /**
     * A sound: [name], marked when [selected]; a tap runs [onClick]. A user's sound ([removable]) has a
     * button that runs [onRemove].
     */
    @JvmStatic
    fun SoundRow(
        modifier: Modifier, name: String, isSilent: Boolean, removable: Boolean, selected: Boolean, onRemove: (() -> Any?)?,
        onClick: () -> Any?, composer: V.l_2, changed: Int, default: Int,
    ) = composer.call {
        ListItem(
            headlineContent = { Text(name) },
            modifier = modifier.clickable { onClick() },
            leadingContent = { RadioButton(selected, { onClick() }) },
            trailingContent = if (removable && onRemove != null) {
                { TextButton({ onRemove() }) { Text("×") } }
            } else null,
        )
    }
}
