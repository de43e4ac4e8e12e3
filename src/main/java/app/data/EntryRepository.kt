package app.data

import app.model.SettingsRepository

/** The notification sounds: those that the user added are kept in the settings. */
class EntryRepository(private val settings: SettingsRepository) {
    suspend fun saveEntry(entry: Entry) = settings.addUserSound(entry)

    fun entries(): Set<Entry> = settings.settings.value.userSounds
}
