package testing

import android.database.sqlite.SQLiteDatabase
import dao.AppDatabase
import dao.SessionEntity
import java.io.File
import kotlinx.coroutines.runBlocking

/** Stores a work session of 25 minutes without label and a break of 5 labelled "math". */
fun AppDatabase.storeTwoSessions() = runBlocking {
    // Distinct timestamps keep the two rows apart.
    sessionDao().insert(SessionEntity(timestamp = 1_000_000, duration = 25))
    sessionDao().insert(SessionEntity(timestamp = 2_000_000, duration = 5, labelName = "math", isWork = false))
}

/** The number of sessions in the database [file]. */
fun sessionsIn(file: File): Int =
    SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
        // Opens the file read-only with SQLite rather than the app's DAO, so it counts what
        // reached disk. COUNT(*) always yields one row, so moveToFirst finds one.
        it.rawQuery("SELECT COUNT(*) FROM localSession", null).use { c -> c.moveToFirst(); c.getInt(0) }
    }
