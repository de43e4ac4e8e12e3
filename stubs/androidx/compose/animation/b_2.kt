<<<<<<< HEAD
// Compose animation: c is AnimatedVisibility(visible, modifier, enter, exit, label, content), b the same
// with null for the defaults.
=======
// Compose animation: c is AnimatedVisibility(visible, modifier, enter, exit, label, content), b the
// same with every argument but visible and content at its default.
>>>>>>> main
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
<<<<<<< HEAD
        AnimatedVisibility(visible, modifier ?: Modifier, enter ?: fadeIn() + expandVertically(), exit ?: fadeOut() + shrinkVertically(), label ?: "AnimatedVisibility") {
            (content.lambda as ComposableLambda).invoke(this, currentComposer, 0)
        }
=======
        AnimatedVisibility(visible) { (content.lambda as ComposableLambda).invoke(this, currentComposer, 0) }
>>>>>>> main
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
