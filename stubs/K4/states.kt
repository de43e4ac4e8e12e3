// Vico's scroll (A_2) and zoom (D_2) states, with the fields that their savers read: e the value,
// g whether the initial scroll was handled, d whether the zoom was overridden.
package K4

import androidx.compose.runtime.MutableFloatState
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState

typealias A_2 = VicoScrollState

typealias D_2 = VicoZoomState

private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).let {
    it.isAccessible = true
    it.get(this)
}

val VicoScrollState.e: MutableFloatState get() = field("_value") as MutableFloatState

val VicoScrollState.g: Boolean get() = field("initialScrollHandled") as Boolean

val VicoZoomState.e: MutableFloatState get() = field("_value") as MutableFloatState

val VicoZoomState.d: Boolean get() = field("overridden") as Boolean
