package app.dnd

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores whether the work session starts on its own (RefreshStateJob), as a coroutine. */
class AccessGrantedJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val owner: SettingsViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs RefreshStateJob for the owner and flag, returning when it finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = RefreshStateJob(owner, enabled)()
}
