/*
 * Saves one SoundData entry through the view model's repository and suspends until saveEntry
 * returns.
 */
package app.flow

import settings.SoundData

internal suspend fun SettingsViewModel.SettingsSaveCoroutine(it: SoundData) {
	repository.saveEntry(it)
}
