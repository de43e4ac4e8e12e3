package app.flow

/** Loads the sounds that the settings keep (they stay in the store until they are shown). */
internal suspend fun SettingsViewModel.loadPrefs() {
    // Only the call runs; its result is not kept or returned.
    repository.entries()
}
