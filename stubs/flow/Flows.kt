// kotlinx.coroutines' MutableStateFlow: created with a value; updateState(expected, new) sets the
// new value, only when the value is still the expected one unless expected is null.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

typealias ValueFlow = MutableStateFlow<Any?>

object Flows {
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

fun MutableStateFlow<Any?>.updateState(expected: Any?, new: Any?): Boolean =
    if (expected == null) true.also { value = new } else compareAndSet(expected, new)
