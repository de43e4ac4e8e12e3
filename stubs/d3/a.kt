// Room's statement helpers: r is the index of a column by name, -1 when there is none.
package d3

import androidx.sqlite.SQLiteStatement

object a {
    @JvmStatic
    fun r(statement: SQLiteStatement, name: String): Int =
        (0 until statement.getColumnCount()).firstOrNull { statement.getColumnName(it) == name } ?: -1
}
