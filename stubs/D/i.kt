// A stand-in for Compose foundation's pointer handler of a selection handle's drag (kind 2), which
// hands the drag to the observer.
package D

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class i(private val kind: Int, private val observer: Any?) : PointerInputEventHandler {
    /**
     * Empty here, so no drag ever reaches the observer, unlike the library's handler.
     */
    override suspend fun PointerInputScope.invoke() {}
}
