// Lifecycle ViewModel Compose: the current value of LocalViewModelStoreOwner (a.a(composer)).
package R1

import V.value
import V.l_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a {
    @JvmStatic
    fun a(composer: l_2): ViewModelStoreOwner? {
        return composer.value { LocalViewModelStoreOwner.current }
    }
}
