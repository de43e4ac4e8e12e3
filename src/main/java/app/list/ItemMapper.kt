package app.list

import app.ui.compose.UiComponents

/** Maps a stored item to the app's model (kind 2: a session's row to a session); other values pass. */
class ItemMapper(private val kind: Int, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? =
        if (value is storage.SessionEntity) UiComponents.toDomainInfo(value) else value
}
