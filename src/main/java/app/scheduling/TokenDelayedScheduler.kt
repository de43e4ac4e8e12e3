/*
 * Posts one delayed task per start/stop token on the scheduler's handler and remembers it in a
 * token-keyed map, so that cancel can remove that same runnable before it runs. Only the map is
 * touched under lock; posting and removing callbacks happen outside it.
 */
package app.scheduling

import androidx.work.impl.DefaultRunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit
import work.DelayedTask

class TokenDelayedScheduler(
    val scheduler: DefaultRunnableScheduler,
    val callback: WorkLauncher
) {
    /**
     * 90 minutes converts to 5,400,000 ms, the delay applied to every posted task.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    val pending = LinkedHashMap<StartStopToken, Runnable>()

    fun schedule(token: StartStopToken) {
        val runnable = DelayedTask(1, this, token)

        synchronized(lock) {
            // Scheduling the same token again replaces its map entry, but the earlier runnable
            // stays posted on the handler.
            pending[token] = runnable
        }

        scheduler.handler.postDelayed(runnable, timeoutMillis)
    }

    fun cancel(token: StartStopToken) {
        val runnable = synchronized(lock) {
            pending.remove(token)
        }
        runnable?.let(scheduler.handler::removeCallbacks)
    }
}
