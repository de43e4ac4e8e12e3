package labels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import dao.LabelEntity

/** The labels screen's state: the labels, how many are archived, and the active label. */
data class LabelsUiState(
    val isLoading: Boolean = true,
    val hasQuestion: Boolean = false,
    val availableOptions: List<LabelEntity> = emptyList(),
    val answersCount: Int = 0,
    val activeLabelName: String = "",
    /** The list is being edited: the add action opens a new label's form. */
    val editMode: Boolean = false,
)

/** The labels screen: the labels in the user's order with the settings' active label (BackgroundTaskRunner kind 21). */
class LabelsViewModel(val labels: dao.LabelDao, settings: app.model.SettingsRepository) : ViewModel() {
    /**
     * Starts loading, with no labels and no active label.
     */
    val uiState = MutableStateFlow(LabelsUiState())

    init {
        viewModelScope.launch {
            // Either flow emitting sends a new settings-and-labels pair to the runner; collection
            // lasts as long as the view model's scope.
            combine(settings.settings, labels.getAll()) { s, l -> s to l }.collect(app.flow.BackgroundTaskRunner(21, this@LabelsViewModel))
        }
    }
}
