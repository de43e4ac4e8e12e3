package app.calendar

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Loads the settings into the main view model's state, and follows the chart's data. */
class LoadPreferencesLambda(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { observeChart(viewModel) }
        collectSettings(viewModel)
    }
}

/** Follows the entries of the main view model's state. */
class ObserveTankStateLambda(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SessionObserver(viewModel)(scope)
}

/** Follows whether the notifications are on (enabled). */
class ObserveNotificationsLambda(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.preferences.settings.distinctUntilChangedBy { it.notificationsEnabled }.collect { settings ->
            viewModel._state.update { (it as CalendarState).copy(enabled = settings.notificationsEnabled) }
        }
}
