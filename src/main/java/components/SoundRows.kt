package components

import V.call
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.labels.LabelIcons
import com.apps.adrcotfas.goodtime.R

/** The rows of the sound picker. */
object SoundRows {
    /**
     * A sound: [name], marked when [selected]; a tap runs [onClick]. A user's sound ([removable]) has a
     * remove button that runs [onRemove].
     */
    @JvmStatic
    fun SoundRow(
        modifier: Modifier, name: String, isSilent: Boolean, removable: Boolean, selected: Boolean, onRemove: (() -> Any?)?,
        onClick: () -> Any?, composer: V.l_2, changed: Int, default: Int,
    ) = composer.call {
        // Both the whole row and the radio button run onClick, so a tap anywhere on the row
        // selects the sound.
        ListItem(
            headlineContent = { Text(name) },
            modifier = modifier.clickable { onClick() },
            leadingContent = { RadioButton(selected, { onClick() }) },
            trailingContent = if (removable && onRemove != null) {
                { app.ui.common.ShapeButton({ onRemove() }, LabelIcons.archive, stringResource(R.string.remove)) }
            } else null,
        )
    }

    /** The row that adds a sound of the user's: [onAdd] asks for an audio file. */
    @JvmStatic
    fun AddSoundRow(modifier: Modifier, onAdd: () -> Any?, composer: V.l_2, changed: Int) = composer.call {
        // A tap anywhere on the row runs onAdd.
        ListItem(
            headlineContent = { Text(stringResource(R.string.add_custom_sound)) },
            modifier = modifier.clickable { onAdd() },
            leadingContent = { Icon(LabelIcons.add, null) },
        )
    }
}
