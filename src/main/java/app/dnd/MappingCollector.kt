/*
 * Passes one field of each value upstream, chosen by kind: 0 forwards a SettingsUiState's
 * settings.options, any other kind forwards an AppSettings level.
 */
package app.dnd

import kotlinx.coroutines.flow.FlowCollector
import app.model.AppSettings

// Forwards one field of each received value to the upstream collector
class MappingCollector(
    private val upstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of the wrong type for the kind fails its cast with ClassCastException before
        // anything is emitted.
        when (kind) {
            0 -> {
                val state = value as SettingsUiState
                val options = state.settings.options
                upstream.emit(options)
            }
            else -> {
                val settings = value as AppSettings
                val integer = settings.level
                upstream.emit(integer)
            }
        }
    }
}
