package app.dnd

import app.data.ThemePreference

/**
 * Job that stores the given theme as the background image scale.
 */
class ApplyTargetJob(
    private val owner: SettingsViewModel,
    private val target: ThemePreference
) {
    suspend operator fun invoke() {
        // Uses update rather than updateAndPersist, so no persist call is made here.
        owner.repository.update(transform = { s ->
            s.copy(
                backgroundImageScale = target
            )
        })
    }
}
