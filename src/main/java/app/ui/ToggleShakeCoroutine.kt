/*
 * Starts or stops the shake. When shakeEnabled or visible is false, it cancels any Job held in
 * shakeJob and animates offsetAnimatable back to 0 over 150 ms. Otherwise it launches
 * shakeAnimationCoroutine in scope and stores the new Job in shakeJob, where the stop branch reads
 * it.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import V.getValue
import V.setValue

suspend fun toggleShakeCoroutine(
    shakeEnabled: Boolean,
    visible: Boolean,
    scope: CoroutineScope,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    configuration: Configuration,
    targetDp: Float,
    shakeJob: V.a0_2,
) {
    if (!shakeEnabled || !visible) {
        val job = shakeJob.getValue() as Job?
        job?.cancel(null)
        val spec = tween<Float>(150, easing = FastOutSlowInEasing)
        offsetAnimatable.animateTo(0.0F, spec)
        return
    }
    val launched =
        scope.launch { shakeAnimationCoroutine(configuration, targetDp, offsetAnimatable) }
    shakeJob.setValue(launched)
}
