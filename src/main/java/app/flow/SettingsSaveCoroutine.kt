package app.flow

import app.data.Entry

/**
 * Suspends until the repository save returns. The caller's scope decides whether the save is
 * cancelled.
 */
internal suspend fun SettingsViewModel.SettingsSaveCoroutine(it: Entry) {
	repository.saveEntry(it)
}
