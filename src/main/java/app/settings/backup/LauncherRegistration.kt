/*
 * Stores the two activity result launchers on the backup manager when run as a coroutine, so later
 * backup and import requests go through them; the passed scope is not used.
 */
package app.settings.backup

import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.ActivityResultLauncher
import storage.BackupManager

class LauncherRegistration(
    val owner: BackupManager,
    val importActivityResultLauncher: ActivityResultLauncher<Any?>,
    val backupActivityResultLauncher: ActivityResultLauncher<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.importActivityResultLauncher = importActivityResultLauncher
        owner.backupActivityResultLauncher = backupActivityResultLauncher
    }
}
