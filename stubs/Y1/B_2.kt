// Paging: an onStart action of a page event flow, picked by kind (2: nothing to do before the
// first event).
package Y1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class B_2(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {}
}
