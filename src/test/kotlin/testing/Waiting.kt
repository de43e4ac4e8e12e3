package testing

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds (the work of other threads included), for up to [millis]. */
fun awaitUntil(millis: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (true) {
        // Idling the main looper on every round lets results posted from other threads run before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Fails only once the condition has still not held after the deadline.
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(5)
    }
}
