// Compose animation: c is AnimatedVisibility(visible, modifier, enter, exit, label, content), b the
// same with every argument but visible and content at its default.
package androidx.compose.animation

import V.call
import V.l_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: d0.d_2, composer: l_2, changed: Int,
    ) = composer.call {
        AnimatedVisibility(visible) { (content.lambda as ComposableLambda).invoke(this, currentComposer, 0) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: d0.d_2, composer: l_2, changed: Int, default: Int,
    ) = composer.call {
        AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility") {
            (content.lambda as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}
