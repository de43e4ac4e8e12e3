/*
 * Checks, only while backup is enabled, whether the stored uri still appears among the app's
 * persisted uri permissions. The stored string is parsed and compared by equality, and when no
 * entry matches, the view model receives a default BackupSettings().
 */
package app.settings.backup

import android.content.Context
import android.net.Uri
import backup.BackupUiState
import backup.BackupViewModel
import kotlinx.coroutines.CoroutineScope
import model.BackupSettings
import androidx.compose.runtime.MutableState

/**
 * Turns the backup setting off when its uri no longer holds a persisted permission.
 */
class PersistedUriChecker(
    val settingsState: MutableState<Any?>,
    val context: Context,
    val eventSink: BackupViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if ((settingsState.value as BackupUiState).backupSettings.enabled) {
            val uri = Uri.parse((settingsState.value as BackupUiState).backupSettings.uri)
            // An empty permission list counts as no match.
            if (context.contentResolver.persistedUriPermissions.none { it.uri == uri }) {
                eventSink.setBackupSettings(BackupSettings())
            }
        }
    }
}
