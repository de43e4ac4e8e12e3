package app.scheduling

import android.os.Handler
import core.RunnableScheduler
import java.util.concurrent.TimeUnit
import work.DelayedTask
import work.Token
import workers.TokenCallback

/**
 * Delays a callback per token; a token rescheduled before cancel replaces its map entry, so only
 * the newest runnable can be removed.
 */
class TokenDelayedScheduler(
    val scheduler: RunnableScheduler,
    val callback: TokenCallback
) {
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    val pending = LinkedHashMap<Token, Runnable>()

    fun schedule(token: Token) {
        val runnable = DelayedTask(1, this, token)

        synchronized(lock) {
            pending[token] = runnable
        }

        (scheduler.target as Handler).postDelayed(runnable, timeoutMillis)
    }

    /**
     * The runnable is taken out under the lock but removed from the handler outside it; an unknown
     * token does nothing.
     */
    fun cancel(token: Token) {
        val runnable = synchronized(lock) {
            pending.remove(token)
        }
        runnable?.let((scheduler.target as Handler)::removeCallbacks)
    }
}
