package app.flow

import androidx.compose.runtime.MutableState

/** StateSetter as the statistics screen builds it, on a typed dialog flag. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun StateSetter(kind: Int, state: MutableState<*>): StateSetter = StateSetter(kind, state as MutableState<Any?>)
