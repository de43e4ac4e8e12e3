/*
 * Reads and writes localSession by hand through Room's driver API. Every read goes through read,
 * which binds the arguments, finds columns by name and maps each row to a SessionEntity. getAll
 * and getByLabels wrap read in flows that run again after writes to localSession. readSince
 * instead uses a connection the caller already holds. Writes run as suspending write transactions.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** The queries of localSession. */
class SessionDao(@JvmField val db: RoomDatabase) {
    val database: RoomDatabase get() = db

    @JvmField
    val insertAdapter = object : EntityInsertAdapter<SessionEntity>() {
        // nullif turns an id of 0 into NULL, so a new session gets the next AUTOINCREMENT id,
        // while a nonzero id replaces the row with that id.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `localSession` (`id`,`timestamp`,`duration`,`interruptions`,`labelName`,`notes`,`isWork`,`isArchived`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.timestamp)
            statement.bindLong(3, entity.duration)
            statement.bindLong(4, entity.interruptions)
            statement.bindText(5, entity.labelName)
            statement.bindText(6, entity.notes)
            statement.bindLong(7, if (entity.isWork) 1 else 0)
            statement.bindLong(8, if (entity.isArchived) 1 else 0)
        }
    }

    /**
     * Returns the row id, which is the newly assigned id when the session's id was 0.
     */
    suspend fun insert(session: SessionEntity): Long =
        performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it, session) }

    /** All sessions, newest first. */
    fun getAll(): Flow<List<SessionEntity>> =
        createFlow(db, false, arrayOf("localSession")) { read(it, "SELECT * FROM localSession ORDER BY timestamp DESC") {} }

    /** The sessions of the given labels, newest first. */
    fun getByLabels(labels: List<String>): Flow<List<SessionEntity>> {
        val query = StringBuilder("SELECT * FROM localSession WHERE labelName IN (")
        // Adds one placeholder per label, so ["a", "b"] gives IN (?,?).
        appendPlaceholders(query, labels.size)
        query.append(") ORDER BY timestamp DESC")
        // The SQL is built once; each run of the flow binds label i at placeholder i + 1.
        return createFlow(db, false, arrayOf("localSession")) { connection ->
            read(connection, query.toString()) { labels.forEachIndexed { index, label -> it.bindText(index + 1, label) } }
        }
    }

    /**
     * Removes every session, archived ones included.
     */
    suspend fun deleteAll() = performSuspending(db, false, true) { connection ->
        connection.prepare("DELETE FROM localSession").use { it.step() }
    }

    /**
     * These functions work on a connection they are given, so they run inside whatever transaction
     * the caller holds.
     */
    companion object {
        /** The sessions that ended at or after [since], newest first. */
        fun readSince(connection: SQLiteConnection, since: Long): List<SessionEntity> =
            read(connection, "SELECT * FROM localSession WHERE timestamp >= ? ORDER BY timestamp DESC") { it.bindLong(1, since) }

        /**
         * Calls bind before the first step and closes the statement when done; flags are stored as
         * integers, and any nonzero value reads as true.
         */
        fun read(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit): List<SessionEntity> =
            connection.prepare(sql).use { statement ->
                bind(statement)
                // Column indices come from the result's column names, so the column order of
                // SELECT * does not matter; a missing column makes columnIndex throw.
                val id = statement.columnIndex("id")
                val timestamp = statement.columnIndex("timestamp")
                val duration = statement.columnIndex("duration")
                val interruptions = statement.columnIndex("interruptions")
                val label = statement.columnIndex("labelName")
                val notes = statement.columnIndex("notes")
                val isWork = statement.columnIndex("isWork")
                val isArchived = statement.columnIndex("isArchived")
                buildList {
                    while (statement.step()) {
                        add(
                            SessionEntity(
                                statement.getLong(id), statement.getLong(timestamp), statement.getLong(duration),
                                statement.getLong(interruptions), statement.getText(label), statement.getText(notes),
                                statement.getLong(isWork) != 0L, statement.getLong(isArchived) != 0L,
                            )
                        )
                    }
                }
            }
    }
}

/** The index of the result column [name]. */
fun SQLiteStatement.columnIndex(name: String): Int = (0 until getColumnCount()).first { getColumnName(it) == name }
