// androidx.sqlite's open helper (writableDatabase()), a query as the code writes it (sql()), and a
// program whose double and string binders take the value first.
package sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

typealias OpenHelper = SupportSQLiteOpenHelper

fun SupportSQLiteOpenHelper.writableDatabase() = writableDatabase

typealias Program = SupportSQLiteProgram

fun SupportSQLiteProgram.bindDouble(value: Double, index: Int) = bindDouble(index, value)

fun SupportSQLiteProgram.bindString(value: String, index: Int) = bindString(index, value)

interface Query : SupportSQLiteQuery {
    fun sql(): String

    override val sql: String get() = sql()

    // Fixed at 0, whatever placeholders sql() holds.
    override val argCount: Int get() = 0
}
