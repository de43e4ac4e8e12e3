package backup

import co.touchlab.kermit.Logger
import dao.SessionDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okio.FileSystem

/** A session as the exports write it: its end, minutes, interruptions, label, notes, work or break, archived. */
data class BackupRecord(
    val endMillis: Long,
    val duration: Long,
    val interruptions: Long,
    val label: String,
    val notes: String,
    val isProductive: Boolean,
    val archived: Boolean,
)

/** The stored sessions, oldest first. */
class BackupRecords(private val dao: SessionDao) {
    /**
     * The dao's list is reversed to give oldest first; each session maps field by field, isWork
     * becoming isProductive and timestamp endMillis.
     */
    fun getAll(): Flow<List<BackupRecord>> = dao.getAll().map { sessions ->
        sessions.reversed().map { BackupRecord(it.timestamp, it.duration, it.interruptions, it.labelName, it.notes, it.isWork, it.isArchived) }
    }
}

/**
 * What the backup code works with: the sessions, the path of the backup file being read or
 * written, the file system, the log and where file work runs; the database's file and how to close
 * and reopen it (for a restore).
 */
class BackupContext(
    val database: BackupRecords,
    val backupPath: String,
    val fileSystem: FileSystem,
    val logger: Logger,
    val dispatcher: CoroutineDispatcher,
    val databasePath: String,
    val closeDatabase: () -> Unit,
)

/** Told whether a backup file was valid and restored. */
fun interface ValidationCallback {
    /**
     * true only when the file was valid and its data restored; false otherwise.
     */
    fun onResult(success: Boolean)
}
