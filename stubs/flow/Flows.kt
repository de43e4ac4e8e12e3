// kotlinx.coroutines' MutableStateFlow: updateState(expected, new) sets the new value, only when the value
// is still the expected one unless expected is null (the library keeps its updateState private).
package flow

import kotlinx.coroutines.flow.MutableStateFlow

fun MutableStateFlow<Any?>.updateState(expected: Any?, new: Any?): Boolean =
    if (expected == null) true.also { value = new } else compareAndSet(expected, new)
