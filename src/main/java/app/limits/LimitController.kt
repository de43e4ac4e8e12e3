package app.limits

import app.model.SettingsRepository
import kotlinx.coroutines.CoroutineScope

typealias LimitSnapshot = app.state.LimitSnapshot

/** Stores the limit of items that a snapshot gives. */
class LimitController(private val settings: SettingsRepository, val scope: CoroutineScope) {
    suspend fun updateLimit(snapshot: LimitSnapshot) = settings.update { it.copy(itemLimit = snapshot.itemLimit) }
}
