// Compose animation core under the names the timer code uses: the animatable offset (d_2, the same
// thing as animation.AnimatedValue), tween with its default mask (e_2.r) and an easing (z_2.a).
package r

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

typealias d_2 = animation.AnimatedValue

object e_2 {
    /** tween; bit 2 of [default] stands for the default delay, bit 4 for the default easing. */
    @JvmStatic
    fun r(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<Float> =
        tween(
            durationMillis,
            if (default and 2 != 0) 0 else delayMillis,
            if (default and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}

object z_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
