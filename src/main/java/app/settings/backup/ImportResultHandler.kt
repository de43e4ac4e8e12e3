/*
 * Receives activity results for the backup manager and starts the matching coroutine on its scope.
 * Kind 0 takes a uri directly and starts a backup to it. Other kinds take an ActivityResult and
 * import from its intent's data uri. A null uri or missing data starts nothing.
 */
package app.settings.backup

import android.net.Uri
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.launch
import storage.BackupManager
import storage.BackupToUriTask
import storage.ImportFromUriTask

class ImportResultHandler(val owner: BackupManager, val kind: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val uri = result as Uri?
                if (uri != null) {
                    owner.scope.launch(block = BackupToUriTask(owner, uri))
                }
            }
            else -> {
                (result as ActivityResult).data?.data?.let { uri ->
                    owner.scope.launch(block = ImportFromUriTask(owner, uri))
                }
            }
        }
        return Unit
    }
}
