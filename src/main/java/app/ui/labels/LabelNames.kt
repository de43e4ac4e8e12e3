package app.ui.labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.productivity.LabelViewModel
import com.apps.adrcotfas.goodtime.R
import kotlinx.coroutines.CoroutineScope

/** Saves the typed label [name] as the timer's label. */
class LabelSaveCoroutine(private val name: String, private val viewModel: LabelViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * This runs in the caller's scope and passes the name exactly as typed, untrimmed.
     */
    override suspend fun invoke(scope: CoroutineScope) = labels.LabelTask(name, viewModel, null).invoke(scope)
}

/** The name that the label [name] shows: the default label's (stored as [dao.DEFAULT_LABEL]) is "Default". */
@Composable
fun shownLabel(name: String) = if (name == dao.DEFAULT_LABEL) stringResource(R.string.timer_default_label) else name
