// kotlinx.coroutines types: i0_2 Job, x_2 the CoroutineDispatcher, P the dispatchers (a: Default,
// b: IO), v_2 the CancellationException that a cancelled flow throws.
package I5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

typealias i0_2 = kotlinx.coroutines.Job

typealias x_2 = CoroutineDispatcher

object P {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}

class v_2 : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")

/** Job.cancel(cause). */
fun kotlinx.coroutines.Job.c(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)
