/*
 * Backs the backup screen. uiState mirrors the backupSettings part of the stored settings, and
 * setBackupSettings writes changes back through the store. export first writes the sessions into a
 * cache file and then copies that file into the document the user chose. The companion builds the
 * BackupContext that the backup code uses for a given database and file path.
 */
package backup

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.model.SettingsRepository
import app.ui.settings.SettingsStateHolder
import co.touchlab.kermit.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BackupSettings
import okio.FileSystem
import storage.BackupManager

/** The backup screen's state: the automatic backup's settings. */
data class BackupUiState(val backupSettings: BackupSettings = BackupSettings())

/** The backup screen: the automatic backup's folder, backup and restore, and the exports. */
class BackupViewModel(context: Context, store: SettingsRepository, val backupManager: BackupManager) :
    SettingsStateHolder(context, store) {
    /**
     * Eagerly starts collecting in viewModelScope right away. The starting value is read from
     * store.settings.value, so the screen starts with the current settings and not the defaults.
     */
    val uiState: StateFlow<BackupUiState> = store.settings.map { BackupUiState(it.backupSettings) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BackupUiState(store.settings.value.backupSettings))

    fun setBackupSettings(settings: BackupSettings) {
        // The write is launched in viewModelScope, so it is cancelled if the view model is cleared
        // first. uiState only changes once the settings flow emits the stored value.
        viewModelScope.launch { store.updateAndPersist { it.copy(backupSettings = settings) } }
    }

    /** Writes the sessions as CSV ([csv]) or JSON to [uri]. */
    fun export(uri: Uri, csv: Boolean) = viewModelScope.launch {
        // The file has a fixed name in cacheDir for each format, and its path is given both to the
        // BackupContext and to the exporter.
        val file = File(context.cacheDir, if (csv) "export.csv" else "export.json")
        val backupContext = backupManager.backupContext(file.path)
        // The exporter runs to completion before the copy begins, so the copy reads the finished
        // file. Both steps run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            if (csv) CsvExporter(backupContext, file.path)(this) else JsonExporter(backupContext, file.path)(this)
            // The "wt" mode truncates the document, so an export shorter than the earlier content
            // leaves no old bytes behind.
            context.contentResolver.openOutputStream(uri, "wt")!!.use { output -> file.inputStream().use { it.copyTo(output) } }
        }
    }

    companion object {
        /** The backup context of [path] over [database], whose database [close] closes. */
        fun backupContext(database: dao.AppDatabase, context: Context, path: String) = BackupContext(
            BackupRecords(database.sessionDao()), path, FileSystem.SYSTEM, Logger.withTag("Backup"), Dispatchers.IO,
            context.getDatabasePath(dao.AppDatabase.NAME).path, { database.close() },
        )
    }
}
