package app.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The settings store: the current settings, and their changes. */
interface SettingsRepository {
    val settings: StateFlow<AppSettings>

    val userSettingsFlow: Flow<AppSettings> get() = settings

    /** Changes the settings and writes them to the device. */
    suspend fun update(transform: (AppSettings) -> AppSettings) = updateAndPersist(transform)

    /** Changes the settings and writes them to the device. */
    suspend fun updateAndPersist(transform: (AppSettings) -> AppSettings)

    /** Changes the settings now and writes them to the device in the background. */
    fun edit(transform: (AppSettings) -> AppSettings)

    /** Where the store reads and writes. */
    val context: kotlin.coroutines.CoroutineContext

    /** Stores the level (of the timer's display). */
    suspend fun loadAction(level: Int)

    /** Stores the statistics day's start, in seconds after midnight. */
    suspend fun saveAction(secondOfDay: Int)

    /** Stores the work sound (JSON). */
    suspend fun searchAction(sound: String)

    /** Keeps a sound that the user added. */
    suspend fun addUserSound(sound: settings.SoundData) = updateAndPersist { it.copy(userSounds = it.userSounds + sound) }
}
