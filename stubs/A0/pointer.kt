// Compose UI's pointer input as the drag loop names it: Q the AwaitPointerEventScope, x_2 a
// PointerInputChange (c its position, a_2 its id, d whether it is pressed), w_2.g its position change.
package A0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

typealias Q = androidx.compose.ui.input.pointer.AwaitPointerEventScope

typealias x_2 = PointerInputChange

val PointerInputChange.c: Offset get() = position
val PointerInputChange.a_2: PointerId get() = id
val PointerInputChange.d: Boolean get() = pressed

object w_2 {
    /** The change's position change; a consumed change counts only when [ignoreConsumed]. */
    @JvmStatic
    fun g(change: PointerInputChange, ignoreConsumed: Boolean): Offset =
        if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()
}
