package tasks

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.ui.components.SnackbarEvent
import kotlinx.coroutines.CoroutineScope

/** Shows [event] in [host], and runs its action when the user taps it. */
class EventDisplayTask(private val host: SnackbarHostState, private val event: SnackbarEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // showSnackbar suspends until the snackbar is dismissed or its action is tapped. A
        // dismissal runs nothing.
        if (host.showSnackbar(event.message, event.action.label) == SnackbarResult.ActionPerformed) event.action.action()
    }
}
