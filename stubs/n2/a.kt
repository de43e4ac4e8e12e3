// SavedState Compose: LocalSavedStateRegistryOwner (a, whose a(owner) provides it).
package n2

import androidx.compose.runtime.ProvidedValue
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner

object a {
    object a {
        @JvmStatic
        fun a(owner: SavedStateRegistryOwner): ProvidedValue<*> = LocalSavedStateRegistryOwner provides owner
    }
}
