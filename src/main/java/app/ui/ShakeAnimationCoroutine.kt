package app.ui

import android.content.res.Configuration
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import app.ui.compose.UiComponents

/**
 * Never returns; it only stops when its coroutine is cancelled.
 */
suspend fun shakeAnimationCoroutine(
    configuration: Configuration,
    targetDp: Float,
    offsetAnimatable: r.d_2,
): Nothing {
    delay(30.seconds)
    while (true) {
        val screenDp =
            if (with(UiComponents) { configuration.isPortrait() }) {
                configuration.screenHeightDp
            } else {
                configuration.screenWidthDp
            }
        // Range is a third of the gap between the screen extent and the target, e.g. 800 dp and
        // 500 dp give ±100.
        val abs = Math.abs(((screenDp - targetDp) / 3).toInt())
        if (abs > 0) {
            // Upper bound is exclusive; a zero range is skipped since nextInt would throw.
            val target = Random.nextInt(-abs, abs).toFloat()
            val spec = r.e_2.r(2000, 0, r.z_2.a, 2)
            r.d_2.c(offsetAnimatable, target, spec, null, 12)
        }
        delay(30.seconds)
    }
}
