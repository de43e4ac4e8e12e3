// A stand-in for Compose foundation's spline fling (internal to the library), after the platform's
// OverScroller: the deceleration of a velocity, the fling's distance and duration, and the
// position and velocity coefficients along the spline.
package fling

import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign
import androidx.compose.ui.unit.Density

object FlingConstants {
    /** ln(0.78) / ln(0.9), the rate of the platform's fling deceleration. */
    val DECELERATION_RATE: Double = ln(0.78) / ln(0.9)
    const val INFLEXION = 0.35f
    const val GRAVITY_EARTH = 9.80665f
}

object FlingDefaults {
    val scrollFriction: Float = ViewConfiguration.getScrollFriction()
}

/** A fling's start velocity, distance (signed like the velocity) and duration in milliseconds. */
data class FlingInfo(val initialVelocity: Float, val distance: Float, val duration: Long)

data class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)

class SplineFlingCalculator(val scrollFriction: Float, density: Density) {
    /** Pixels per metre (160 dpi per inch, 39.37 inches per metre) times the friction of the earth. */
    val physicalCoefficient: Float = FlingConstants.GRAVITY_EARTH * 39.37f * density.density * 160f * 0.84f

    fun splineDeceleration(velocity: Float): Double =
        ln(FlingConstants.INFLEXION * abs(velocity) / (scrollFriction * physicalCoefficient).toDouble())

    fun flingInfo(velocity: Float): FlingInfo {
        val deceleration = splineDeceleration(velocity)
        val rate = FlingConstants.DECELERATION_RATE
        val distance = scrollFriction * physicalCoefficient * exp(rate / (rate - 1.0) * deceleration)
        val duration = (exp(deceleration / (rate - 1.0)) * 1000.0).toLong()
        return FlingInfo(velocity, (distance * sign(velocity)).toFloat(), duration)
    }
}

object FlingSpline {
    private const val SAMPLES = 100
    private val positions = FloatArray(SAMPLES + 1)

    init {
        // The spline x(t) of the platform's fling: for each time t, solve for the alpha whose
        // curve reaches t, and store the position there.
        val startTension = 0.5f
        val p1 = startTension * FlingConstants.INFLEXION
        val p2 = 1.0f - 1.0f * (1.0f - FlingConstants.INFLEXION)
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coefficient: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coefficient = 3.0f * x * (1.0f - x)
                val tx = coefficient * ((1.0f - x) * p1 + x * p2) + x * x * x
                if (abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coefficient * ((1.0f - x) * startTension + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    /** The distance and velocity coefficients at [time], a fraction of the fling's duration. */
    fun flingPosition(time: Float): FlingResult {
        val index = (SAMPLES * time).toInt()
        if (index >= SAMPLES) return FlingResult(1f, 0f)
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val dInf = positions[index]
        val velocity = (positions[index + 1] - dInf) / (tSup - tInf)
        return FlingResult(dInf + (time - tInf) * velocity, velocity)
    }
}
