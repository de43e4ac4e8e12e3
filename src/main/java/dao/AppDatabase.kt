package dao

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** The app's database of sessions and labels. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun sessionDao(): SessionDao

    abstract fun labelDao(): LabelDao

    companion object {
        /**
         * AutoBackupWorker finds the file to copy by this name, so the two must keep in step. A
         * null name in create gives an in-memory database with no file.
         */
        const val NAME = "productivity-db"

        /** Without a write-ahead log the database's file holds all its data, so a backup copies that file. */
        fun create(context: Context, name: String? = NAME): AppDatabase =
            (if (name == null) Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            else Room.databaseBuilder(context, AppDatabase::class.java, name))
                .setJournalMode(RoomDatabase.JournalMode.TRUNCATE).build()
    }
}
