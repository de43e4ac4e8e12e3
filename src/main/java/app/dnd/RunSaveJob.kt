/*
 * Runs the repository's saveAction with the count inside the repository's own context, suspending
 * until it returns.
 */
package app.dnd

class RunSaveJob(
    private val owner: SettingsViewModel,
    private val count: Int
) {
    suspend operator fun invoke() {
        val r = owner.repository
        kotlinx.coroutines.withContext(r.context) {
            r.saveAction(count)
        }
    }
}
