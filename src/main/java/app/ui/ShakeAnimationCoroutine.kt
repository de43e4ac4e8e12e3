/*
 * Never returns normally: after an initial 30 second wait it loops, animating offsetAnimatable to
 * a random target over 2000 ms and then waiting 30 seconds again.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import app.ui.compose.UiComponents

suspend fun shakeAnimationCoroutine(
    configuration: Configuration,
    targetDp: Float,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
): Nothing {
    delay(30.seconds)
    while (true) {
        val screenDp =
            if (with(UiComponents) { configuration.isPortrait() }) {
                configuration.screenHeightDp
            } else {
                configuration.screenWidthDp
            }
        // Example: portrait, screenHeightDp 800 and targetDp 200 give abs = 600 / 3 = 200, so the
        // target is an integer from -200 to 199. A gap under 3 dp gives 0 and skips the animation.
        val abs = Math.abs(((screenDp - targetDp) / 3).toInt())
        if (abs > 0) {
            val target = Random.nextInt(-abs, abs).toFloat()
            val spec = tween<Float>(2000, easing = FastOutSlowInEasing)
            offsetAnimatable.animateTo(target, spec)
        }
        delay(30.seconds)
    }
}
