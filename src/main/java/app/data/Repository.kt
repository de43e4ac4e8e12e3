package app.data

import app.entity.PurchaseEntry
import app.model.Session
import app.records.RecordEntry
import dao.AppDatabase
import dao.SessionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The sessions and labels of the database. */
class Repository(@JvmField val database: AppDatabase) {
    @JvmField
    val dao = database.sessionDao()

    /**
     * Another name for dao; both give the same object.
     */
    val sessionDao get() = dao

    @JvmField
    val labelDao = database.labelDao()

    /** The labels: name and colour. */
    fun observeEntries(): Flow<List<PurchaseEntry>> =
        labelDao.getAll().map { labels -> labels.map { PurchaseEntry(it.name, it.colorIndex) } }

    /** The sessions of [labels] (all sessions when none are given), as the statistics read them. */
    fun observeSessions(labels: List<String>): Flow<List<RecordEntry>> =
        (if (labels.isEmpty()) dao.getAll() else dao.getByLabels(labels))
            .map { sessions -> sessions.map { RecordEntry(it.labelName, it.timestamp, it.duration, it.isWork) } }

    /** The sessions with the given ids. */
    fun observeByIds(ids: List<Long>): Flow<List<Session>> = dao.getAll().map { sessions ->
        sessions.filter { it.id in ids }.map { it.toSession() }
    }

    /** Stores [label] in place of the label [oldName]; the sessions of that label get the new name. */
    suspend fun renameLabel(oldName: String, label: dao.LabelEntity) = androidx.room.util.performSuspending(database, false, true) { connection ->
        connection.prepare("DELETE FROM localLabel WHERE name = ?").use { it.bindText(1, oldName); it.step() }
        // The delete comes first, so a label keeping its name is replaced rather than clashing
        // with itself.
        labelDao.insertAdapter.insert(connection, label)
        // Runs in the same transaction, so no session is left under the removed name.
        connection.prepare("UPDATE localSession SET labelName = ? WHERE labelName = ?").use {
            // Parameter 1 is the new name, parameter 2 the old one that is matched.
            it.bindText(1, label.name)
            it.bindText(2, oldName)
            it.step()
        }
    }

    /** Stores [session]: a new one (id 0) is added, an existing one replaced. */
    suspend fun saveEntry(session: Session): Long = dao.insert(
        SessionEntity(
            session.id, session.timestamp, session.duration, session.interruptions, session.label,
            session.notes, session.isWork, session.isArchived,
        )
    )
}

/** A stored session as the editor holds it. */
fun SessionEntity.toSession() = Session(id, timestamp, duration, interruptions, labelName, notes, isWork, isArchived)
