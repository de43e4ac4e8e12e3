/*
 * Sets the stored isLocked flag to the given value through a repository update transform.
 */
package app.dnd

class ClearSelectionJob(
    private val owner: SettingsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        owner.repository.update(transform = { s ->
            s.copy(
                isLocked = enabled
            )
        })
    }
}
