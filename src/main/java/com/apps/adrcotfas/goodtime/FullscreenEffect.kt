/*
 * Switches the activity's system bars. FullscreenEffect runs as a coroutine block and passes its
 * captured flag to setSystemBarsHidden. That function hides or shows the status and navigation
 * bars through the window's insets controller.
 */
package com.apps.adrcotfas.goodtime

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hides the system bars while [fullscreen] holds and shows them otherwise. */
class FullscreenEffect(
    private val fullscreen: Boolean,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setSystemBarsHidden(activity, fullscreen)
}

fun setSystemBarsHidden(activity: MainActivity, hidden: Boolean) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    if (hidden) {
        // The behaviour is set before hiding. With it, an edge swipe shows the bars only for a
        // moment and they then hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}
