package app.dnd

import app.settings.Target

/**
 * Job that stores the given Target as the background image scale.
 */
class ApplyTargetJob(
    private val owner: SettingsViewModel,
    private val target: Target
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
