// A stand-in for Compose UI's internal motion duration scale of a window, whose scale factor (f) follows the system's
// animation scale; f.j(value) sets it.
package H0

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

class P0_2 : MotionDurationScale {
    val f = mutableFloatStateOf(1f)
    override val scaleFactor: Float get() = f.floatValue
}
