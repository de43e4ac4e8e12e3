// Stand-ins for Compose foundation's drag observer of a text selection handle (internal to the
// library); and activity-compose's back handler pieces: m_2 registers the callback with the
// dispatcher for the lifecycle owner while in the composition, N recomposes the back handler.
package H

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

interface v0_2

class m_2(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: OnBackPressedCallback,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        dispatcher.addCallback(lifecycleOwner, callback)
        return object : DisposableEffectResult {
            override fun dispose() = callback.remove()
        }
    }
}

class N(private val enabled: Boolean, private val onBack: (Any?, Any?) -> Any?, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.ui2.ComposeHelpers.backHandler(enabled, onBack, composer as V.l_2, V.b_2.B(changed or 1))
        return Unit
    }
}
