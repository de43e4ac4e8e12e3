package app.settings.backup

import kotlinx.coroutines.CoroutineScope
import launchers.ResultLauncher
import storage.BackupManager

/**
 * Hands both result launchers to the owner when run.
 */
class LauncherRegistration(
    val owner: BackupManager,
    val importActivityResultLauncher: ResultLauncher,
    val backupActivityResultLauncher: ResultLauncher
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.importActivityResultLauncher = importActivityResultLauncher
        owner.backupActivityResultLauncher = backupActivityResultLauncher
    }
}
