/*
 * Builds the schema of AppDatabase by hand for Room's open delegate. It creates both tables and
 * the identity row. It seeds the default label into a new database, and it starts the invalidation
 * tracker each time a connection opens. Both DAOs are created lazily and shared. Their flows run
 * their queries again when the tracker sees writes to localSession or localLabel.
 */
package dao

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** The Room implementation of [AppDatabase]: its schema, as the Room compiler would write it. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is created on first use and then kept, so every caller gets the same instance.
     */
    private val sessions by lazy { SessionDao(this) }
    private val labels by lazy { LabelDao(this) }

    override fun sessionDao(): SessionDao = sessions

    override fun labelDao(): LabelDao = labels

    /**
     * Schema version 1, with the same identity hash passed for both hash arguments.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(1, IDENTITY, IDENTITY) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `localSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `interruptions` INTEGER NOT NULL, " +
                    "`labelName` TEXT NOT NULL, `notes` TEXT NOT NULL, `isWork` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL)"
            )
            // The profile columns have defaults, but only inserts that leave those columns out use
            // them; LabelDao's adapter always writes all of them.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `localLabel` (`name` TEXT PRIMARY KEY NOT NULL, `colorIndex` INTEGER NOT NULL, " +
                    "`orderIndex` INTEGER NOT NULL, `useDefaultTimeProfile` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, " +
                    "`isCountdown` INTEGER NOT NULL DEFAULT 1, `workDuration` INTEGER NOT NULL DEFAULT 25, " +
                    "`isBreakEnabled` INTEGER NOT NULL DEFAULT 1, `breakDuration` INTEGER NOT NULL DEFAULT 5, " +
                    "`isLongBreakEnabled` INTEGER NOT NULL DEFAULT 0, `longBreakDuration` INTEGER NOT NULL DEFAULT 15, " +
                    "`sessionsBeforeLongBreak` INTEGER NOT NULL DEFAULT 4, `workBreakRatio` INTEGER NOT NULL DEFAULT 3)"
            )
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Row 42 stores the identity hash that Room checks when the database opens later; it
            // must match IDENTITY.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY')")
        }

        // Drops only the two data tables and leaves room_master_table in place.
        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `localSession`")
            connection.execSQL("DROP TABLE IF EXISTS `localLabel`")
        }

        // A new database holds the default label, first in the user's order.
        override fun onCreate(connection: SQLiteConnection) = labels.insertAdapter.insert(connection, LabelEntity(DEFAULT_LABEL, orderIndex = -1))

        // Starts tracking table changes, which the DAOs' createFlow queries need in order to emit
        // again after a write.
        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    /**
     * Must list the same table names the DAOs pass to createFlow; a flow whose table is not listed
     * here would not hear writes to it.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "localSession", "localLabel")

    override fun clearAllTables() = performClear(true, "localSession", "localLabel")

    private companion object {
        const val IDENTITY = "c5e1d3f0a9b84e2d8f7a6b5c4d3e2f10"
    }
}
