// Compose runtime saveable: SaveableStateHolder.
package e0

import V.call

typealias f_2 = androidx.compose.runtime.saveable.SaveableStateHolder

/** SaveableStateProvider(key, content). */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.saveable.SaveableStateHolder.f(key: Any, content: d0.d_2, composer: V.l_2, changed: Int) =
    composer.call { SaveableStateProvider(key, content.content as @androidx.compose.runtime.Composable () -> Unit) }
