package app.files

import android.content.Context
import java.io.File

/** The app's private folder of files (the user's sounds...). */
class LocalFileStore(context: Context) {
    val root: File = context.filesDir
}

/** Keeps files in the app's folder. */
class FileRepository(private val store: LocalFileStore) {
    /** Writes [bytes] as [name] (replacing a file of that name) and gives the file. */
    fun save(name: String, bytes: ByteArray): File = File(store.root, name).apply { writeBytes(bytes) }

    /**
     * Gives false when no such file exists or it cannot be deleted.
     */
    fun delete(name: String): Boolean = File(store.root, name).delete()
}
