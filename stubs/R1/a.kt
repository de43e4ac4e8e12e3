// Lifecycle ViewModel Compose: LocalViewModelStoreOwner (a, whose a(owner) provides it; a(composer)
// its current value) and a store owner's store (f()).
package R1

import V.value
import V.l_2
import androidx.compose.runtime.ProvidedValue
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a {
    object a {
        @JvmStatic
        fun a(owner: ViewModelStoreOwner): ProvidedValue<*> = LocalViewModelStoreOwner provides owner
    }

    @JvmStatic
    fun a(composer: l_2): ViewModelStoreOwner? {
        return composer.value { LocalViewModelStoreOwner.current }
    }
}

fun ViewModelStoreOwner.f(): ViewModelStore = viewModelStore
