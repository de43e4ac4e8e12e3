package app.data

import app.model.SettingsRepository
import settings.SoundData

/** The notification sounds: those that the user added are kept in the settings. */
class EntryRepository(private val settings: SettingsRepository) {
    suspend fun saveEntry(entry: SoundData) = settings.addUserSound(entry)

    /**
     * A snapshot of the current value; later additions do not change this set.
     */
    fun entries(): Set<SoundData> = settings.settings.value.userSounds
}
