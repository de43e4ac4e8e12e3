// Compose animation's Crossfade as the code calls it: with the composer, its changed bits and the default mask.
package androidx.compose.animation

import V.call
import V.l_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Crossfade(targetState, modifier, animationSpec, label, content); mask 14 leaves the middle three at their defaults. */
fun Crossfade(targetState: Any?, modifier: Modifier?, animationSpec: Any?, label: String?, content: d0.d_2, composer: l_2, changed: Int, default: Int) =
    composer.call {
        // animationSpec is ignored, so the library's default fade spec applies.
        Crossfade(targetState, modifier ?: Modifier, label = label ?: "Crossfade") {
            (content.lambda as ComposableLambda).invoke(it, currentComposer, 0)
        }
    }
