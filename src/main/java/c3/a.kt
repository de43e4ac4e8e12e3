package c3

import V.call
import V.value
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.layout.boundsInWindow
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Functions that R8 merged into one class: r, a Room query flow that reruns when [tables] change; b the
 * app's confirm dialog, v a tooltip icon; I and J vico's line and shape components.
 */
object a {
    /** The app's confirm dialog: [text], OK and Cancel; bit 1 of the mask leaves [title] out. */
    @JvmStatic
    fun b(text: String, title: String?, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: V.l_2, changed: Int, default: Int) =
        composer.call { app.calendar.ui.ConfirmDialog(text, onConfirm, onDismiss) }

    /** A tooltip icon (stand-in shape). */
    @JvmStatic
    fun v(): androidx.compose.ui.graphics.vector.ImageVector = tooltipIcon

    private val tooltipIcon = u0.placeholderIcon("Tooltip", 7)

    @JvmStatic
    fun <R> r(database: RoomDatabase, tables: Array<String>, query: (SQLiteConnection) -> R): Flow<R> =
        createFlow(database, false, tables, query)

    /** The bounds of a layout in the window. */
    @JvmStatic
    fun T(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.geometry.Rect =
        coordinates.boundsInWindow()

    /** The elements as an immutable list (aboutlibraries' libraries). */
    @JvmStatic
    fun <T> P(elements: Iterable<T>): kotlinx.collections.immutable.ImmutableList<T> = elements.toImmutableList()

    /** The elements as an immutable set (aboutlibraries' licences). */
    @JvmStatic
    fun <T> Q(elements: Iterable<T>): kotlinx.collections.immutable.ImmutableSet<T> = elements.toImmutableSet()

    /** Vico's rememberLineComponent of [fill], [thickness] dp thick. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun I(
        fill: com.patrykandpatrick.vico.core.common.Fill, thickness: Float, shape: com.patrykandpatrick.vico.core.common.shape.Shape?,
        strokeThickness: Float, composer: V.l_2, changed: Int, default: Int,
    ): com.patrykandpatrick.vico.core.common.component.LineComponent {
        return composer.value { com.patrykandpatrick.vico.compose.common.component.rememberLineComponent(fill, androidx.compose.ui.unit.Dp(thickness)) }
    }

    /** Vico's rememberShapeComponent of [fill] in [shape]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun J(
        fill: com.patrykandpatrick.vico.core.common.Fill, shape: com.patrykandpatrick.vico.core.common.shape.Shape, margins: Any?,
        composer: V.l_2, changed: Int,
    ): com.patrykandpatrick.vico.core.common.component.ShapeComponent {
        return composer.value { com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent(fill, shape) }
    }
}
