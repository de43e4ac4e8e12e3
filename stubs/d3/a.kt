// Room's statement helpers: r is the index of a column by name, -1 when there is none.
package d3

import V.call
import androidx.sqlite.SQLiteStatement

object a {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); the mask marks the defaults. */
    @JvmStatic
    fun f(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
        alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: o0.k_2?, composer: V.l_2, changed: Int, default: Int,
    ) = composer.call {
        androidx.compose.foundation.Image(
            painter, contentDescription, modifier ?: androidx.compose.ui.Modifier,
            alpha = if ((default shr 5) and 1 != 0) 1f else alpha, colorFilter = colorFilter?.real,
        )
    }

    @JvmStatic
    fun r(statement: SQLiteStatement, name: String): Int =
        (0 until statement.getColumnCount()).firstOrNull { statement.getColumnName(it) == name } ?: -1
}
