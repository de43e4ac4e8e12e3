/*
 * Writes the given flag into isUserPresent through the repository update transform.
 */
package app.dnd

class ResetJob(
    private val owner: SettingsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        owner.repository.update(transform = { s -> s.copy(isUserPresent = enabled) })
    }
}
