// Compose runtime under the names that the settings components use: the composer (the same two as
// V.l_2 and V.q_2), its Empty marker, and the runtime's effect and state functions.
package runtime

import V.call
import V.value
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias Composer = V.l_2

typealias ComposerImpl = V.q_2

typealias MutableState = androidx.compose.runtime.MutableState<Any?>

object ComposerConstants {
    @JvmField
    val Empty: Any? = androidx.compose.runtime.Composer.Empty
}

/** A produced state, whose getValue() reads it. */
class ProducedState(private val real: State<Any?>) {
    fun getValue(): Any? = real.value
}

object Effects {
    @JvmStatic
    fun mutableStateOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun createCompositionScope(context: CoroutineContext, composer: V.l_2): CoroutineScope = V.b_2.m(context, composer)

    /** produceState(initial, producer), the producer a suspend (ProduceStateScope) -> Unit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun produceState(composer: V.l_2, initial: Any?, producer: Function2<*, *, *>): ProducedState {
        val state: State<Any?> = composer.value { produceState(initial, producer = producer as suspend androidx.compose.runtime.ProduceStateScope<Any?>.() -> Unit) }
        return ProducedState(state)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: V.l_2, key: Any?, effect: Function2<*, *, *>) =
        composer.call { LaunchedEffect(key, effect as suspend CoroutineScope.() -> Unit) }
}
