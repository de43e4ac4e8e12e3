package labels

import app.productivity.LabelViewModel
import kotlinx.coroutines.CoroutineScope

/** Makes the picked label ([name]) the timer's label. */
class LabelTask(private val name: String, private val viewModel: LabelViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Only the label name changes; every other setting is copied as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.settings.update { it.copy(labelName = name) }
}
