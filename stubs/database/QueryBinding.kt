// Room: the arguments of a query, which bind() puts on a statement.
package database

import androidx.sqlite.SQLiteStatement

fun interface Binder {
    fun bind(statement: SQLiteStatement)
}

class QueryBinding(val binder: Binder)
