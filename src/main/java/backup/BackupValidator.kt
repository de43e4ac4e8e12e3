/*
 * Checks that the backup file begins with the SQLite header text, and only then runs
 * BackupImporter on the context's dispatcher. The callback gets false on a bad header, or true
 * once the import returns.
 */
package backup

import kotlinx.coroutines.withContext
import okio.ByteString.Companion.encodeUtf8
import okio.Path.Companion.toPath
import okio.buffer

/**
 * Validates that the backup file is a valid SQLite database and then imports it.
 */
class BackupValidator(
    private val context: BackupContext,
    private val callback: ValidationCallback,
) {
    suspend operator fun invoke(value: Boolean) {
        val path = context.backupPath.toPath()
        val expected = "SQLite format 3".encodeUtf8().toByteArray()
        val header = ByteArray(expected.size)
        val isValid = context.fileSystem.source(path).buffer().use { source ->
            val read = source.read(header)
            // The file is valid only when a full header's worth of bytes was read and every byte
            // matches, so an empty or shorter file fails.
            read >= expected.size && header.contentEquals(expected)
        }
        if (!isValid) {
            context.logger.e { "Invalid backup file" }
            callback.onResult(false)
            return
        }
        withContext(context.dispatcher) { BackupImporter(context)(this) }
        callback.onResult(true)
    }
}
