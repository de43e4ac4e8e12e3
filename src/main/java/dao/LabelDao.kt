/*
 * Reads and writes localLabel by hand through Room's driver API. All inserts go through one shared
 * adapter, which also seeds a new database. getAll is a flow that runs its query again whenever
 * localLabel changes. A label's timer profile is stored in the eight columns named by
 * PROFILE_COLUMNS, and it is written and read in that order.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import model.ProfileOptions

/** The queries of localLabel. */
class LabelDao(@JvmField val db: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<LabelEntity>() {
        // Five fixed columns plus eight profile columns give 13 placeholders; a row with the same
        // name is replaced as a whole.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `localLabel` (`name`,`colorIndex`,`orderIndex`,`useDefaultTimeProfile`,`isArchived`," +
                PROFILE_COLUMNS.joinToString(",") { "`$it`" } + ") VALUES (?,?,?,?,?" + ",?".repeat(PROFILE_COLUMNS.size) + ")"

        override fun bind(statement: SQLiteStatement, entity: LabelEntity) {
            statement.bindText(1, entity.name)
            statement.bindLong(2, entity.colorIndex)
            statement.bindLong(3, entity.orderIndex)
            statement.bindLong(4, if (entity.useDefaultTimeProfile) 1 else 0)
            statement.bindLong(5, if (entity.isArchived) 1 else 0)
            // Binds the eight profile values to placeholders 6 to 13, in the order of
            // PROFILE_COLUMNS; a Boolean binds as 1 or 0 and any other value as an Int widened to
            // Long.
            with(entity.profile) { listOf(reminderEnabled, reminderMinutes, breakEnabled, breakMinutes, limitEnabled, limitMinutes, dailyStart, dailyEnd) }
                .forEachIndexed { i, value -> statement.bindLong(6 + i, if (value is Boolean) (if (value) 1 else 0) else (value as Int).toLong()) }
        }
    }

    /**
     * Runs inside a write transaction.
     */
    suspend fun insert(label: LabelEntity) = performSuspending(db, false, true) { insertAdapter.insert(it, label) }

    /**
     * Removes only the label's row; sessions keep its name in labelName.
     */
    suspend fun delete(name: String) = performSuspending(db, false, true) { connection ->
        connection.prepare("DELETE FROM localLabel WHERE name = ?").use { it.bindText(1, name); it.step() }
    }

    /** The labels in the user's order. */
    fun getAll(): Flow<List<LabelEntity>> = createFlow(db, false, arrayOf("localLabel")) { connection ->
        connection.prepare("SELECT * FROM localLabel ORDER BY orderIndex").use { statement ->
            val name = statement.columnIndex("name")
            val color = statement.columnIndex("colorIndex")
            val order = statement.columnIndex("orderIndex")
            val useDefault = statement.columnIndex("useDefaultTimeProfile")
            val archived = statement.columnIndex("isArchived")
            val profile = PROFILE_COLUMNS.map { statement.columnIndex(it) }
            buildList {
                while (statement.step()) {
                    // Reads the profile columns in the order of PROFILE_COLUMNS, so p[0] to p[7]
                    // fill ProfileOptions by position, with nonzero meaning true for the flags.
                    val p = profile.map { statement.getLong(it) }
                    add(
                        LabelEntity(
                            statement.getText(name), statement.getLong(color), statement.getLong(order),
                            statement.getLong(useDefault) != 0L, statement.getLong(archived) != 0L,
                            ProfileOptions(p[0] != 0L, p[1].toInt(), p[2] != 0L, p[3].toInt(), p[4] != 0L, p[5].toInt(), p[6].toInt(), p[7].toInt()),
                        )
                    )
                }
            }
        }
    }
}
