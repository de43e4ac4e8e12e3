// A state fixed at a value, and a stand-in for emoji2's init callback that sets a state to true
// once the emoji font is loaded.
package loading

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class FixedState(override val value: Boolean) : State<Boolean>

class FontLoadCallback(val state: MutableState<Boolean>, val owner: Any?) {
    fun onInitialized() {
        state.value = true
    }
}
