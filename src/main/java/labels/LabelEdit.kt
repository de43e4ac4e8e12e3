package labels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Repository
import app.model.Label
import dao.LabelEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The label being edited, and the label it was when the edit began. */
data class LabelEditState(val label: Label = Label(), val original: Label = Label())

/** The label editor: the edited label, and saving it (a rename gives its sessions the new name). */
class LabelEditViewModel(private val repository: Repository) : ViewModel() {
    val state = MutableStateFlow(LabelEditState())

    fun edit(label: Label) = state.update { LabelEditState(label, label) }

    fun updateLabel(label: Label) = state.update { it.copy(label = label) }

    fun save() = viewModelScope.launch {
        val (label, original) = state.value
        repository.renameLabel(original.name, LabelEntity(label.name, label.color, 0, label.followsDefault, label.isArchived))
    }
}
