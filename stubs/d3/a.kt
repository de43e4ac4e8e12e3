// Room's statement helpers: r is the index of a column by name, -1 when there is none; b the app's
// date picker dialog.
package d3

import V.call
import androidx.sqlite.SQLiteStatement

object a {
    /** The app's date picker dialog on [state]. */
    @JvmStatic
    fun b(onConfirm: (Any?) -> Unit, onDismiss: () -> Unit, state: S.Q1_2, composer: V.l_2, changed: Int) =
        composer.call { app.calendar.ui.DateDialog(onConfirm, onDismiss, state) }

    @JvmStatic
    fun r(statement: SQLiteStatement, name: String): Int =
        (0 until statement.getColumnCount()).firstOrNull { statement.getColumnName(it) == name } ?: -1
}
