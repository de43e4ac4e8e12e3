// Navigation Compose's view model of a back stack entry's id: the key of the entry's saved state,
// which is cleared with the entry.
package U1

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

class a(handle: SavedStateHandle) : ViewModel() {
    val id: UUID = handle.get<UUID>(ID_KEY) ?: UUID.randomUUID().also { handle[ID_KEY] = it }

    /** The id (c) and the weak reference to the state holder (d), as the code names them. */
    val c: UUID get() = id

    var d: WeakReference<*>? = null

    var saveableStateHolderRef: WeakReference<*>?
        get() = d
        set(value) { d = value }

    /**
     * An unset d is skipped; the library's lateinit throws.
     */
    override fun onCleared() {
        (d?.get() as? SaveableStateHolder)?.removeState(id)
        d?.clear()
    }

    private companion object {
        const val ID_KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
