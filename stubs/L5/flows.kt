// kotlinx.coroutines.flow under the names the code uses: m_2 holds the flow functions, e0_2 is a
// MutableStateFlow and P the StateFlow of stateIn (wrappers that name members as the code calls
// them), r_2 the flow of onStart, X_2 SharingStarted.
package L5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/** A MutableStateFlow; l(expected, new) is its updateState: null expected sets the value. */
class e0_2<T>(private val real: MutableStateFlow<T>) : MutableStateFlow<T> by real {
    fun l(expected: Any?, new: T): Boolean =
        if (expected == null) {
            real.value = new
            true
        } else {
            @Suppress("UNCHECKED_CAST")
            real.compareAndSet(expected as T, new)
        }
}

/** The StateFlow that stateIn gives, as flow. */
class P(@JvmField val flow: StateFlow<Any?>) : StateFlow<Any?> by flow

/** The flow that runs [action] on its collector before collecting [upstream] (onStart). */
@Suppress("UNCHECKED_CAST")
class r_2<T> @JvmOverloads constructor(upstream: Flow<T>, action: Any, kind: Int = 0) :
    Flow<T> by upstream.onStart(action as suspend FlowCollector<T>.() -> Unit)

/** SharingStarted: a(2) shares while subscribed, for five seconds after the last one leaves. */
object X_2 {
    @JvmStatic
    fun a(mask: Int): SharingStarted = SharingStarted.WhileSubscribed(5000)
}

object m_2 {
    /** MutableStateFlow. */
    @JvmStatic
    fun <T> c(value: T): e0_2<T> = e0_2(MutableStateFlow(value))

    /** stateIn. */
    @JvmStatic
    fun s(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initial: Any?): P =
        P(flow.stateIn(scope, started, initial))
}

/** A flow of the upstream's values, each through [transform] (a suspend function of one value). */
class w_2(private val kind: Int, private val upstream: kotlinx.coroutines.flow.Flow<Any?>, private val transform: Any) :
    kotlinx.coroutines.flow.Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        upstream.collect { collector.emit((transform as suspend (Any?) -> Any?)(it)) }
}
