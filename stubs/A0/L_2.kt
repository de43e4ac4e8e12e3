// Compose UI's pointer input: b(key, handler) is Modifier.pointerInput(key, handler).
package A0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object L_2 {
    @JvmStatic
    fun b(key: Any?, handler: PointerInputEventHandler): Modifier = Modifier.pointerInput(key, handler)
}
