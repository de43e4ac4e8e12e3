/*
 * Deletes sessions from the localSession table, choosing the rows from the view model's current
 * state. In multi-select mode it builds a query that skips the excluded ids and matches the given
 * label names. Otherwise it deletes exactly the selected ids. Each branch first builds the SQL
 * text with placeholder lists sized to the collections. It then binds the values, in the same
 * order, inside performSuspending.
 */
package app.calendar

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending

internal suspend fun deleteSessions(viewModel: SessionViewModel) {
    val state = viewModel.state
    val flag = state.value.multiSelect
    val repository = viewModel.repository
    if (flag) {
        // Delete every session of the given labels except the excluded ids
        val selectedIds = state.value.multiSelectedIds
        val selectedNames = state.value.labelNames
        val db = repository.dao.db
        val builder = StringBuilder()
        builder.append("\n        DELETE FROM localSession\n        WHERE id NOT IN (")
        val size = selectedIds.size
        appendPlaceholders(builder, size)
        builder.append(")")
        builder.append("\n")
        builder.append("        AND labelName IN (")
        val size1 = selectedNames.size
        appendPlaceholders(builder, size1)
        val q = builder.append(")").append("\n").append("        AND (").append("?")
            .append(" = 1 OR isWork = 1)").append("\n").append("        ").toString()
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(q)
            try {
                var argIndex = 1
                for (id in selectedIds) {
                    statement.bindLong(argIndex, id)
                    argIndex++
                }
                // Label names start right after the ids: with 2 ids and 3 names, the ids take 1 to
                // 2, the names 3 to 5, and the flag 6.
                argIndex = 1 + size
                for (name in selectedNames) {
                    statement.bindText(argIndex, name)
                    argIndex++
                }
                // Binding 1 to the last placeholder makes the isWork clause true for every row.
                statement.bindLong(1 + size + size1, 1L)
                statement.step()
            } finally {
                statement.close()
            }
        }
    } else {
        val ids = state.value.selectedIds
        val db = repository.dao.db
        val builder2 = StringBuilder()
        builder2.append("DELETE FROM localSession WHERE id IN (")
        appendPlaceholders(builder2, ids.size)
        val q2 = builder2.append(")").toString()
        // Runs as a non-read-only transaction on the session database.
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(q2)
            try {
                var argIndex = 1
                for (id in ids) {
                    statement.bindLong(argIndex, id)
                    argIndex++
                }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
