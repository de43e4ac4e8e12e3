/*
 * Stores the given scale as backgroundImageAlpha through the repository's updateAndPersist.
 */
package app.dnd

class SetScaleJob(
    private val owner: SettingsViewModel,
    private val scale: Float
) {
    suspend operator fun invoke() {
        val b = (owner.state.flow.value as SettingsUiState).settings
        if (1 != 0) {
            // The transform copies the settings it receives and changes only this field, so every
            // other field keeps the value the repository passes in.
            owner.repository.updateAndPersist(transform = { s ->
                s.copy(
                    backgroundImageAlpha = scale
                )
            })
        } else {
            val c = owner.uiState
            do {
                val o1 = c.value
                val i1 = o1
            } while (
                !c.compareAndSet(
                    o1,
                    i1.copy(
                        lockedTimerStyle = i1.lockedTimerStyle.copy(height = scale)
                    )
                )
            )
        }
    }
}
