/*
 * Runs the repository's searchAction with the text inside the repository's own context, suspending
 * until it returns.
 */
package app.dnd

class RunSearchJob(
    private val owner: SettingsViewModel,
    private val text: String
) {
    suspend operator fun invoke() {
        val r = owner.repository
        kotlinx.coroutines.withContext(r.context) {
            r.searchAction(text)
        }
    }
}
