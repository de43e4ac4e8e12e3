package backup

import kotlinx.coroutines.CoroutineScope
import okio.Path.Companion.toPath

/** Replaces the app's database with the backup file's: closes it, copies the file over it, drops its journal. */
class BackupImporter(private val context: BackupContext) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The database is closed before its file is replaced.
        context.closeDatabase()
        val database = context.databasePath.toPath()
        // Leftover -wal and -shm files of the old database would be applied to the copied file;
        // absent ones are ignored.
        context.fileSystem.delete("${context.databasePath}-wal".toPath(), mustExist = false)
        context.fileSystem.delete("${context.databasePath}-shm".toPath(), mustExist = false)
        context.fileSystem.copy(context.backupPath.toPath(), database)
        context.logger.i { "Backup restored" }
    }
}
