package C3

import androidx.compose.runtime.MutableState
import app.flow.StateSetter

/** StateSetter as the statistics screen builds it, on a typed dialog flag. */
@Suppress("UNCHECKED_CAST")
fun p_2(kind: Int, state: MutableState<*>): StateSetter = StateSetter(kind, state as MutableState<Any?>)
