// Compose runtime types under the names the code uses.
package V

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The type of Composer.Empty. */
typealias V_2 = Any

typealias a0_2 = MutableState<Any?>

typealias U0_2 = State<Any?>

typealias i0_2 = State<Any?>

/** A composition local: a real one or a DerivedLocal. */
typealias V0_2 = Any

typealias l0_2 = CompositionLocalMap

/** MutableIntState, whose intValue the code reads with i() and writes with j(). */
typealias f0_2 = MutableIntState

fun MutableIntState.i(): Int = intValue

fun MutableIntState.j(value: Int) {
    intValue = value
}

typealias p0_2 = androidx.compose.runtime.ProvidedValue<*>

/** MutableFloatState, whose floatValue the code reads with i(). */
fun androidx.compose.runtime.MutableFloatState.i(): Float = floatValue

fun androidx.compose.runtime.MutableFloatState.j(value: Float) {
    floatValue = value
}

/** MutableLongState, whose longValue the code writes with j(). */
typealias g0_2 = androidx.compose.runtime.MutableLongState

fun androidx.compose.runtime.MutableLongState.j(value: Long) {
    longValue = value
}

/** A scope cancelled when it leaves the composition (f). */
class z_2(@JvmField val f: kotlinx.coroutines.CoroutineScope) : androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = f.coroutineContext[kotlinx.coroutines.Job]?.cancel() ?: Unit

    override fun onAbandoned() = onForgotten()
}

/** A State's value, read as Java names it. */
fun <T> State<T>.getValue(): T = value

/** A MutableState's value, read and written as Java names it. */
fun <T> MutableState<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}
