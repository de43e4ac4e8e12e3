package labels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.Label

/** The labels screen's state: the labels, how many are archived, and the active label. */
data class LabelsUiState(
    val isLoading: Boolean = true,
    val hasQuestion: Boolean = false,
    val availableOptions: List<Label> = emptyList(),
    val answersCount: Int = 0,
    val activeLabelName: String = "",
    /** The list is being edited: the add action opens a new label's form. */
    val editMode: Boolean = false,
)

class LabelsViewModel : ViewModel() {
    val uiState = MutableStateFlow(LabelsUiState())
}
