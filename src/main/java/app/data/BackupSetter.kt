package app.data

import app.model.SettingsRepository

/** Turns the automatic backup on or off in the settings. */
object BackupSetter {
    /**
     * Copies the backup settings so only the enabled flag changes.
     */
    @JvmStatic
    fun setEnabled(store: SettingsRepository, enabled: Boolean) =
        store.edit { it.copy(backupSettings = it.backupSettings.copy(enabled = enabled)) }
}
