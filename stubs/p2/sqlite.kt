// androidx.sqlite: the connection (a; W prepares a statement) and the statement's calls as the code
// names them (j binds text, b binds a long, Q steps).
package p2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

typealias a = SQLiteConnection

typealias c_2 = SQLiteStatement

fun SQLiteConnection.W(sql: String): SQLiteStatement = prepare(sql)

fun SQLiteStatement.j(value: String, index: Int) = bindText(index, value)

fun SQLiteStatement.b(index: Int, value: Long) = bindLong(index, value)

fun SQLiteStatement.Q(): Boolean = step()

fun SQLiteStatement.A(index: Int): Long = getLong(index)

fun SQLiteStatement.k(index: Int): String = getText(index)
