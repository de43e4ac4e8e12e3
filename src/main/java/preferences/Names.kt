package preferences

import app.dnd.RunLoadJob
import app.dnd.SettingsViewModel
import app.dnd.sendIndexAlt
import kotlinx.coroutines.CoroutineScope

/** Stores the chosen launcher icon. */
class LauncherAliasUpdate(private val viewModel: SettingsViewModel, private val index: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The index is handed on as chosen, without a check here.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendIndexAlt(index)
}

/** Stores the chosen option (the timer display's level). */
class SelectedOptionUpdate(private val viewModel: SettingsViewModel, private val index: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The value RunLoadJob returns is invoked at once, in this coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = RunLoadJob(viewModel, index)()
}
