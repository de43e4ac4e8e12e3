// Paging compose's LazyPagingItems: the states that hold its load states (d) and its loaded items (c),
// which the library keeps private.
package Z1

import androidx.compose.runtime.MutableState
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

@Suppress("UNCHECKED_CAST")
val LazyPagingItems<*>.d: MutableState<CombinedLoadStates>
    get() = LazyPagingItems::class.java.getDeclaredField("loadState\$delegate").let {
        it.isAccessible = true
        it.get(this) as MutableState<CombinedLoadStates>
    }

/** The state that holds the items loaded now. */
@Suppress("UNCHECKED_CAST")
val LazyPagingItems<*>.c: androidx.compose.runtime.State<Any?>
    get() = LazyPagingItems::class.java.getDeclaredField("itemSnapshotList\$delegate").let {
        it.isAccessible = true
        it.get(this) as androidx.compose.runtime.State<Any?>
    }
