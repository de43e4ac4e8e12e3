// Runnables of the libraries, picked by kind. Kind 1: the time limit of a run of work has
// passed, so the run is stopped with the timeout reason.
package work

import androidx.work.WorkInfo
import app.scheduling.TokenDelayedScheduler

class DelayedTask(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (first as TokenDelayedScheduler).callback.stopWork(second as androidx.work.impl.StartStopToken, WorkInfo.STOP_REASON_TIMEOUT)
        }
    }
}

/** The destination and the graphs it is in, innermost first. */
fun destinationHierarchy(destination: navigation.Destination): Sequence<navigation.Destination> =
    generateSequence(destination) { it.parent }
