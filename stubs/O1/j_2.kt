// Lifecycle Compose: LocalLifecycleOwner (a, whose a(owner) provides it).
package O1

import androidx.compose.runtime.ProvidedValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object j_2 {
    object a {
        @JvmStatic
        fun a(owner: LifecycleOwner): ProvidedValue<*> = LocalLifecycleOwner provides owner
    }
}
