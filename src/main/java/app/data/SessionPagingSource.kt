/*
 * Pages sessions by row offset with a hand-built SQL query. The source drops itself whenever the
 * session table changes, so Paging builds a fresh one. load builds the query, binds its
 * placeholders in order and derives the neighbouring keys.
 */
package app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.model.Session
import dao.AppDatabase
import dao.SessionDao

/**
 * Pages of sessions, newest first, by offset: those of [labels] (all when empty), breaks only when
 * [showBreaks]. A change of the sessions table invalidates it.
 */
class SessionPagingSource(
    private val database: AppDatabase,
    private val labels: List<String>,
    private val showBreaks: Boolean,
) : PagingSource<Int, Any>() {
    private val observer = object : InvalidationTracker.Observer(arrayOf("localSession")) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        // The observer is held weakly, so the tracker does not keep a dropped source alive; the
        // invalidation callback unregisters it.
        database.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val offset = params.key ?: 0
        // Placeholder 1 is the break flag: bound to 1 it makes the condition true for every row,
        // and bound to 0 it keeps only work sessions.
        val query = StringBuilder("SELECT * FROM localSession WHERE (? = 1 OR isWork = 1)")
        if (labels.isNotEmpty()) {
            query.append(" AND labelName IN (")
            appendPlaceholders(query, labels.size)
            query.append(")")
        }
        query.append(" ORDER BY timestamp DESC LIMIT ? OFFSET ?")
        val sessions = performSuspending(database, true, false) { connection ->
            SessionDao.read(connection, query.toString()) { statement ->
                statement.bindLong(1, if (showBreaks) 1 else 0)
                // Labels take placeholders from 2. With two labels they fill 2 and 3, the limit
                // takes 4 and the offset 5.
                labels.forEachIndexed { index, label -> statement.bindText(index + 2, label) }
                statement.bindLong(labels.size + 2, params.loadSize.toLong())
                statement.bindLong(labels.size + 3, offset.toLong())
            }
        }.map { it.toSession() }
        // With a load size of 20, offset 60 gives a previous key of 40 and offset 10 gives 0. A
        // page shorter than the load size ends the list.
        return LoadResult.Page(
            sessions,
            prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
            nextKey = if (sessions.size < params.loadSize) null else offset + sessions.size,
        )
    }

    /**
     * An anchor of 50 with an initial load of 60 restarts at 20, half a load before it; an anchor
     * of 10 restarts at 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
