/*
 * Writes the given flag into isScreenOn through the repository update transform.
 */
package app.dnd

class RefreshStateJob(
    private val owner: SettingsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        owner.repository.update(transform = { s -> s.copy(isScreenOn = enabled) })
    }
}
