// Navigation Compose's NavHost: a stand-in for its state (the visible entries it disposes) and for
// the disposable results of its effects.
package navhost

import androidx.compose.runtime.DisposableEffectResult

class NavHostState {
    var disposed = false
}

/** The NavHost's effect result that does nothing on dispose. */
class NavHostDisposable : DisposableEffectResult {
    override fun dispose() {}
}
