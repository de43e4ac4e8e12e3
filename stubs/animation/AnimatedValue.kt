// Compose animation's Animatable, whose current value the code reads with currentValue().
package animation

class AnimatedValue(val animatable: androidx.compose.animation.core.Animatable<*, *>) {
    fun currentValue(): Any? = animatable.value
}
