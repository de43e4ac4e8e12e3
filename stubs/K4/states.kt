// The fields of Vico's scroll and zoom states that their savers read (private in the library): e the
// value, g whether the initial scroll was handled, d whether the zoom was overridden.
package K4

import androidx.compose.runtime.MutableFloatState
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState

private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).let {
    it.isAccessible = true
    it.get(this)
}

val VicoScrollState.e: MutableFloatState get() = field("_value") as MutableFloatState

val VicoScrollState.g: Boolean get() = field("initialScrollHandled") as Boolean

val VicoZoomState.e: MutableFloatState get() = field("_value") as MutableFloatState

val VicoZoomState.d: Boolean get() = field("overridden") as Boolean
