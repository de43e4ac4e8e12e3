package G3

import androidx.compose.runtime.MutableState

/** Selects the tab at [index] in [selected]. */
class l0_2(private val index: Int, private val selected: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        selected.value = X0_2.h[index]
    }
}
