// Compose animation's decay spec of floats, as the fling code writes it: its members take the start
// value and velocity in their own order, and hand on to the library's interface.
package animation

import androidx.compose.animation.core.FloatDecayAnimationSpec

interface FloatDecaySpec : FloatDecayAnimationSpec {
    fun targetValue(v: Float, previousVelocity: Float): Float

    fun durationNanos(velocity: Float): Long

    fun absVelocityThreshold(): Float

    fun valueFromNanos(v: Float, previousVelocity: Float, playTime: Long): Float

    fun velocityFromNanos(v: Float, playTime: Long): Float

    override val absVelocityThreshold: Float get() = absVelocityThreshold()

    override fun getTargetValue(initialValue: Float, initialVelocity: Float) = targetValue(initialValue, initialVelocity)

    /**
     * The initial value is dropped here and in getVelocityFromNanos.
     */
    override fun getDurationNanos(initialValue: Float, initialVelocity: Float) = durationNanos(initialVelocity)

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float) =
        valueFromNanos(initialValue, initialVelocity, playTimeNanos)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float) =
        velocityFromNanos(initialVelocity, playTimeNanos)
}
