// A disposable effect result, picked by kind (6: the NavHost leaves; its state is marked disposed).
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import navhost.NavHostState

class DisposeCallback(private val kind: Int, private val value: State<Any?>, private val state: NavHostState) : DisposableEffectResult {
    override fun dispose() {
        state.disposed = true
    }
}
