/*
 * Moves sessions to the state's newLabel, doing nothing when no new label is set. Multi-select
 * mode relabels unarchived sessions whose label is in labelNames, skipping the excluded ids.
 * Otherwise only the selected ids change. The SQL text is built with placeholder lists sized to
 * the collections, then the values are bound in matching order.
 */
package app.calendar

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending

internal suspend fun updateSessionLabels(viewModel: SessionViewModel) {
    val state = viewModel.state
    val newLabel = state.value.newLabel
    // A null label ends here without touching the database or the state.
    if (newLabel == null) return
    val flag = state.value.multiSelect
    val repository = viewModel.repository
    if (flag) {
        // Relabel every unarchived session of the given labels except the excluded ids
        val sessionIds = state.value.multiSelectedIds
        val labelNames = state.value.labelNames
        val db = repository.dao.db
        val builder = StringBuilder()
        builder.append("\n        UPDATE localSession SET labelName = ?\n        WHERE isArchived = 0\n        AND id NOT IN (")
        val size = sessionIds.size
        appendPlaceholders(builder, size)
        builder.append(")")
        builder.append("\n")
        builder.append("        AND labelName IN (")
        val size1 = labelNames.size
        appendPlaceholders(builder, size1)
        val q = builder.append(")").append("\n").append("        AND (").append("?")
            .append(" = 1 OR isWork = 1)").append("\n").append("        ").toString()
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(q)
            try {
                var argIndex = 1
                statement.bindText(argIndex, newLabel)
                // Parameter 1 holds the new label, so the excluded ids start at 2.
                argIndex = 2
                for (id in sessionIds) {
                    statement.bindLong(argIndex, id)
                    argIndex++
                }
                // Names follow the ids: with 2 ids and 3 names, the ids take 2 to 3, the names 4
                // to 6, and the flag 7.
                argIndex = 2 + size
                for (name in labelNames) {
                    statement.bindText(argIndex, name)
                    argIndex++
                }
                // The final parameter is bound to 1, so the isWork clause holds for every row.
                statement.bindLong(2 + size + size1, 1L)
                statement.step()
            } finally {
                statement.close()
            }
        }
    } else {
        val selectedIds = state.value.selectedIds
        val db = repository.dao.db
        val builder = StringBuilder()
        builder.append("UPDATE localSession SET labelName = ? WHERE id IN (")
        appendPlaceholders(builder, selectedIds.size)
        val q = builder.append(")").toString()
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(q)
            try {
                statement.bindText(1, newLabel)
                var argIndex = 2
                for (id in selectedIds) {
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
