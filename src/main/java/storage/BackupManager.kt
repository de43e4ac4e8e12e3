package storage

import android.content.Context
import android.content.Intent
import android.net.Uri
import backup.BackupContext
import backup.BackupValidator
import backup.ValidationCallback
import co.touchlab.kermit.Logger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import androidx.activity.result.ActivityResultLauncher

/**
 * Backs the database up to a document the user creates, and restores it from one the user opens
 * (after the SQLite header check). The launchers are registered by the activity.
 */
class BackupManager(
    val context: Context,
    val backupContext: (backupPath: String) -> BackupContext,
    val scope: CoroutineScope,
    val logger: Logger,
    val onRestored: (Boolean) -> Unit = {},
) {
    // Both stay null until the activity registers them; backup() and restore() throw if they are
    // called before that.
    var importActivityResultLauncher: ActivityResultLauncher<Any?>? = null
    var backupActivityResultLauncher: ActivityResultLauncher<Any?>? = null

    /** The database's file. */
    val databaseFile: File get() = context.getDatabasePath(dao.AppDatabase.NAME)

    /** Asks for the document to write the backup to. */
    fun backup() = backupActivityResultLauncher!!.launch("backup-${System.currentTimeMillis()}.db")

    /** Asks for the backup document to restore. */
    fun restore() = importActivityResultLauncher!!.launch(
        Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
    )

    /** Copies the database's file to [uri]. */
    suspend fun backupTo(uri: Uri) = withContext(backupContext(databaseFile.path).dispatcher) {
        // "wt" truncates an existing document, so a smaller database leaves no stale bytes at the
        // end. A null stream from the resolver throws.
        context.contentResolver.openOutputStream(uri, "wt")!!.use { output -> databaseFile.inputStream().use { it.copyTo(output) } }
        logger.i { "Backup written" }
    }

    /** Restores the database from [uri]: the copy must be a SQLite database. */
    suspend fun restoreFrom(uri: Uri) {
        // The cache file name is fixed, so each restore overwrites the previous copy.
        val copy = File(context.cacheDir, "import.db")
        // The context is built on the copy's path, not the live database's. The validator below
        // gets this same context.
        val restoreContext = backupContext(copy.path)
        withContext(restoreContext.dispatcher) {
            // The copy is complete before validation starts. A null stream from the resolver
            // throws.
            context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        }
        // onRestored is handed to the validator through its callback.
        BackupValidator(restoreContext, ValidationCallback(onRestored))(true)
    }
}

/** Writes a backup to the created document. */
class BackupToUriTask(private val owner: BackupManager, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.backupTo(uri)
}

/** Restores the backup of the opened document. */
class ImportFromUriTask(private val owner: BackupManager, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.restoreFrom(uri)
}
