// Paging compose's LazyPagingItems under its short name; d is the state that holds its load states.
package Z1

import androidx.compose.runtime.MutableState
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

typealias c_2 = LazyPagingItems<*>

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
