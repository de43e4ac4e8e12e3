package app.data

import androidx.sqlite.SQLiteConnection
import dao.SessionDao
import dao.SessionEntity

/** A query of sessions (kind 2: those that ended at or after [since]). */
class SessionQuery(private val kind: Int, private val since: Long) : (SQLiteConnection) -> List<SessionEntity> {
    /**
     * Reads through SessionDao.readSince with since, whatever the kind.
     */
    override fun invoke(connection: SQLiteConnection): List<SessionEntity> = SessionDao.readSince(connection, since)
}
