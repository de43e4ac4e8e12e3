// Compose runtime saveable: SaveableStateHolder's SaveableStateProvider(key, content) (f) with an
// explicit composer.
package e0

import V.call

@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.saveable.SaveableStateHolder.f(key: Any, content: d0.d_2, composer: V.l_2, changed: Int) =
    composer.call { SaveableStateProvider(key, content.content as @androidx.compose.runtime.Composable () -> Unit) }
