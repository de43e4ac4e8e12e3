/*
 * Saves one user sound by passing the stored profile to the settings repository's addUserSound
 * when the instance is invoked.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import app.model.SettingsRepository
import settings.SoundData

class SaveProfileCoroutine(
    val viewModel: SoundsViewModel,
    val profile: SoundData,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        val repository =
            viewModel.settingsRepository as SettingsRepository
        repository.addUserSound(
            profile,
        )
    }
}
