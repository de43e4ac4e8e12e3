package app.ui

import android.content.res.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import V.getValue
import V.setValue

/**
 * Starts a shake loop when enabled and visible, otherwise cancels it and eases the offset back to
 * zero over 150 ms.
 */
suspend fun toggleShakeCoroutine(
    shakeEnabled: Boolean,
    visible: Boolean,
    scope: CoroutineScope,
    offsetAnimatable: r.d_2,
    configuration: Configuration,
    targetDp: Float,
    shakeJob: V.a0_2,
) {
    if (!shakeEnabled || !visible) {
        val job = shakeJob.getValue() as Job?
        job?.cancel(null)
        val spec = r.e_2.r(150, 0, r.z_2.a, 2)
        r.d_2.c(offsetAnimatable, 0.0F, spec, null, 12)
        return
    }
    // A previously stored job is not cancelled here, so calling this twice while enabled runs two
    // loops.
    val launched =
        scope.launch { shakeAnimationCoroutine(configuration, targetDp, offsetAnimatable) }
    shakeJob.setValue(launched)
}
