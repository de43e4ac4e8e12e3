package app.ui.labels

import kotlinx.coroutines.CoroutineScope

/** The labels screen's state and the label view model, as the label actions name them. */
typealias LabelsUiState = labels.LabelsUiState

typealias SettingsViewModel = labels.LabelViewModel

/** Saves the typed label [name] as the timer's label. */
class LabelSaveCoroutine(private val name: String, private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = labels.LabelTask(name, viewModel, null).invoke(scope)
}
