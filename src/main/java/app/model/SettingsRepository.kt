package app.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The settings store: the current settings, and their changes. */
interface SettingsRepository {
    val settings: StateFlow<AppSettings>

    val userSettingsFlow: Flow<AppSettings> get() = settings

    /** Changes the settings in memory only. */
    suspend fun update(transform: (AppSettings) -> AppSettings)

    /** Changes the settings and writes them to the device. */
    suspend fun updateAndPersist(transform: (AppSettings) -> AppSettings)
}
