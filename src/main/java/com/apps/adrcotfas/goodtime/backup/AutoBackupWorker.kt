/*
 * Copies the database file into a new document inside the folder named in the backup settings, run
 * as a WorkManager coroutine task. It reads the settings once through a fresh DataStore. It then
 * builds the folder's document URI from the saved tree URI, creates a file named after the current
 * time in milliseconds, and streams the database file into it.
 */
package com.apps.adrcotfas.goodtime.backup

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dao.AppDatabase
import data.DataStore

/** Writes a backup of the database into the automatic backup's folder (a document tree the user picked). */
class AutoBackupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val settings = DataStore(applicationContext).settings.value.backupSettings
        // A disabled backup or an empty folder choice counts as success, so the work is not
        // retried.
        if (!settings.enabled || settings.uri.isBlank()) return Result.success()
        // Any failure turns into Result.retry, including a null document or stream that hits !!.
        return runCatching {
            val tree = Uri.parse(settings.uri)
            val folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
            val resolver = applicationContext.contentResolver
            val document = DocumentsContract.createDocument(
                resolver, folder, "application/octet-stream", "backup-${System.currentTimeMillis()}.db",
            )!!
            resolver.openOutputStream(document)!!.use { output ->
                applicationContext.getDatabasePath(AppDatabase.NAME).inputStream().use { it.copyTo(output) }
            }
            Result.success()
        }.getOrElse { Result.retry() }
    }
}
