package sounds

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.a
import components.SoundRows
import media.MediaRepository
import settings.SoundData

/** The fixed parts of the picker list (SettingsLambda kind 2): none beyond its rows. */
object SoundPickerSingletons

/**
 * A row of the picker list (SettingsLambda kind 2): the sound at the index, marked when it is
 * [selected]'s; a tap makes it [selected]'s and [preview]'s value. The add action and [repository]
 * serve the list around it.
 */
class SoundPickerItem(
    private val sounds: List<*>, private val keys: List<*>, private val onAdd: () -> Any?, private val repository: MediaRepository,
    private val selected: MutableState<Any?>, private val onSelect: MutableState<Any?>, private val preview: MutableState<Any?>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p2 is the row's index into sounds; an index past the list throws.
        val sound = sounds[(p2 as Number).toInt()] as SoundData
        // All three states get the same sound, so the mark, the choice and the preview agree.
        val pick = { selected.value = sound; onSelect.value = sound; preview.value = sound }
        // An empty uri marks the silent row. The mark uses data class equality, so name, type and
        // uri must all match.
        return SoundRows.SoundRow(a.b(p1 as a), sound.name, sound.uri.isEmpty(), false, selected.value == sound, null, pick, p3 as V.l_2, 0, 44)
    }
}
