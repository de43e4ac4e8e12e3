package app.calendar

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Gives the selected sessions the chosen label (the relabel dialog's confirm). */
class SaveDataLambda(private val viewModel: SessionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateSessionLabels(viewModel)
}

/** Deletes the selected sessions (the delete dialog's confirm). */
class CloseAndResetLambda(private val viewModel: SessionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteSessions(viewModel)
}

/** Loads the labels of the sessions screen again. */
class SessionRefreshCoroutine(private val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectState(viewModel)
}

/** Turns the notifications on again (when billing is available). */
class BillingRefreshCoroutine(private val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AlarmCoroutine(viewModel)
}
