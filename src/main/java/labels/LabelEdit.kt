package labels

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Repository
import dao.DEFAULT_LABEL
import dao.LabelDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Profile
import model.toProfile

/** The colours that a label can have, by index. */
val LabelColors = listOf(
    0xFF607D8B, 0xFFE53935, 0xFFD81B60, 0xFF8E24AA, 0xFF3949AB, 0xFF1E88E5,
    0xFF00ACC1, 0xFF43A047, 0xFFC0CA33, 0xFFFDD835, 0xFFFB8C00, 0xFF6D4C41,
).map { Color(it) }

/**
 * The label being edited, and the label it was when the edit began (no name: a new label); the
 * colours to pick from; the other labels' names, which the name may not take.
 */
data class LabelEditState(
    val label: Profile = Profile(),
    val original: Profile = Profile(),
    val colors: List<Color> = LabelColors,
    val takenNames: List<String> = emptyList(),
) {
    /** A name that is empty, or that another label has. */
    val hasNameError: Boolean get() = label.name.isBlank() || label.name in takenNames
}

/** The label editor: the edited label, and saving it (a rename gives its sessions the new name). */
class LabelEditViewModel(private val repository: Repository, private val labels: LabelDao) : ViewModel() {
    val state = MutableStateFlow(LabelEditState())

    /** Begins the edit of the label [name], or of a new label when [name] is empty. */
    fun edit(name: String) = viewModelScope.launch {
        // One snapshot of the labels, not a live stream: labels added later don't join takenNames.
        val all = labels.getAll().first()
        val label = all.firstOrNull { it.name == name }?.toProfile()
            ?: Profile(endTime = (all.maxOfOrNull { it.orderIndex } ?: 0) + 1)
        // The label's own name is left out of takenNames, so keeping it is no error; label and
        // original start out equal.
        state.value = LabelEditState(label, label, takenNames = all.map { it.name } - name)
    }

    fun updateLabel(label: Profile) = state.update { it.copy(label = label) }

    fun save() = viewModelScope.launch {
        // The name as it was when the edit began tells the repository which label to rename.
        val (label, original) = state.value
        repository.renameLabel(original.name, label.toEntity())
    }

    /** The default label's name can't change. */
    val isDefault: Boolean get() = state.value.original.name == DEFAULT_LABEL
}
