// Compose animation's Animatable, whose current value the code reads with currentValue().
package animation

import androidx.compose.animation.core.AnimationSpec

class AnimatedValue(val animatable: androidx.compose.animation.core.Animatable<*, *>) {
    fun currentValue(): Any? = animatable.value

    companion object {
        /** animateTo with the default initial velocity and no end block. */
        @Suppress("UNCHECKED_CAST")
        suspend fun c(value: AnimatedValue, target: Float, spec: AnimationSpec<Float>, block: Any?, default: Int): Any? =
            (value.animatable as androidx.compose.animation.core.Animatable<Float, *>).animateTo(target, spec)
    }
}
