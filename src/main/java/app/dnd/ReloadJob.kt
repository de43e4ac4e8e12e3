/*
 * Writes the given flag into isLockedAndCharging through the repository update transform.
 */
package app.dnd

class ReloadJob(
    private val owner: SettingsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        owner.repository.update(transform = { s -> s.copy(isLockedAndCharging = enabled) })
    }
}
