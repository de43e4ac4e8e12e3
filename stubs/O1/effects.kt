// Lifecycle Compose's start effect (f_2 its observer) and the disposable effect results
// of that effect and of Navigation Compose's dialog host (g, picked by kind).
package O1

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import kotlin.jvm.internal.Ref

/** Runs [effects] on start and its result's stop effect on stop. */
class f_2(private val scope: LifecycleStartStopEffectScope, private val result: Ref.ObjectRef<Any?>, private val effects: (Any?) -> Any?) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> result.element = effects(scope)
            Lifecycle.Event.ON_STOP -> {
                (result.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                result.element = null
            }
            else -> {}
        }
    }
}

/**
 * Kind 0: stops observing the lifecycle and runs the stop effect; kind 2: the dialog entry leaves
 * the composition, so its transition completes and it is no longer visible.
 */
class g(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleEventObserver)
                ((third as Ref.ObjectRef<*>).element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
            }
            2 -> {
                U1.DialogTransitions.complete(first as DialogNavigator, second as NavBackStackEntry)
                @Suppress("UNCHECKED_CAST")
                (third as MutableList<Any?>).remove(second)
            }
        }
    }
}
