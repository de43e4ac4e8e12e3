package app.limits

import app.model.SettingsRepository
import app.state.LimitSnapshot
import kotlinx.coroutines.CoroutineScope

/** Stores the limit of items that a snapshot gives. */
class LimitController(private val settings: SettingsRepository, val scope: CoroutineScope) {
    suspend fun updateLimit(snapshot: LimitSnapshot) = settings.update { it.copy(itemLimit = snapshot.itemLimit) }
}
