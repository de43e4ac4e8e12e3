package app.ui

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The timer display's drift: a loop while shown with the setting on, eased back to zero otherwise. */
class ShakeTest {
    /**
     * Each frame waits 16 ms of virtual time and adds 16_000_000 ns, so the Animatable under
     * runTest advances only as advanceTimeBy moves the test scheduler.
     */
    private var frameNanos = 0L
    private val frames = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            delay(16)
            frameNanos += 16_000_000
            return onFrame(frameNanos)
        }
    }

    @Test
    fun driftRunsWhileShownAndEasesBackWhenHidden() = runTest(frames) {
        val configuration = Configuration().apply { orientation = 1; screenHeightDp = 800; screenWidthDp = 400 }
        val offset = Animatable(0f)
        val shakeJob = mutableStateOf<Any?>(null)
        // The call stores the drift loop's Job in shakeJob, which is how the test can later check
        // that switching off cancelled it.
        toggleShakeCoroutine(true, true, backgroundScope, offset, configuration, 500f, shakeJob)
        val loop = shakeJob.value as Job
        // Every 30 s the offset moves to a random point within a third of (800 - 500) dp; a draw of 0
        // is possible, so a few rounds are allowed.
        var rounds = 0
        while (offset.value == 0f && rounds++ < 5) advanceTimeBy(33_000)
        val moved = offset.value
        assertNotEquals(0f, moved)
        // A third of (800 - 500) dp is 100, so any drawn point lies in [-100, 100).
        assertTrue(moved >= -100f && moved < 100f)

        // Switching the second flag off must cancel the loop; the offset is asserted to be zero
        // right after the call, with no time advanced.
        toggleShakeCoroutine(true, false, backgroundScope, offset, configuration, 500f, shakeJob)
        assertFalse(loop.isActive)
        assertEquals(0f, offset.value)
    }
}
