package c3

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.layout.boundsInWindow
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/** Functions that R8 merged into one class: r, a Room query flow that reruns when [tables] change. */
object a {
    @JvmStatic
    fun <R> r(database: RoomDatabase, tables: Array<String>, query: (SQLiteConnection) -> R): Flow<R> =
        createFlow(database, false, tables, query)

    /** The bounds of a layout in the window. */
    @JvmStatic
    fun T(coordinates: androidx.compose.ui.layout.LayoutCoordinates): n0.b_2 =
        coordinates.boundsInWindow().let { n0.b_2(it.left, it.top, it.right, it.bottom) }

    /** The elements as an immutable list (aboutlibraries' libraries). */
    @JvmStatic
    fun <T> P(elements: Iterable<T>): kotlinx.collections.immutable.ImmutableList<T> = elements.toImmutableList()

    /** The elements as an immutable set (aboutlibraries' licences). */
    @JvmStatic
    fun <T> Q(elements: Iterable<T>): kotlinx.collections.immutable.ImmutableSet<T> = elements.toImmutableSet()
}
