// Room's raw query (with its binding types), and the connection over a SupportSQLite database.
package room

import androidx.room.RoomSQLiteQuery

typealias RawQuery = RoomSQLiteQuery

typealias SupportConnection = androidx.sqlite.driver.SupportSQLiteConnection

val RoomSQLiteQuery.bindingTypes: IntArray
    get() = RoomSQLiteQuery::class.java.getDeclaredField("bindingTypes").let {
        it.isAccessible = true
        it.get(this) as IntArray
    }
