// A stand-in for Compose foundation's LazyListState's scroll position (internal to the library).
package A

import androidx.compose.foundation.lazy.LazyListState

/** The list's scroll position as the code reads it: b the first visible item's index, c its offset. */
class ScrollPosition(@JvmField val b: androidx.compose.runtime.MutableIntState, @JvmField val c: androidx.compose.runtime.MutableIntState)

/** The current scroll position (d). */
val LazyListState.d: ScrollPosition
    get() = ScrollPosition(
        androidx.compose.runtime.mutableIntStateOf(firstVisibleItemIndex),
        androidx.compose.runtime.mutableIntStateOf(firstVisibleItemScrollOffset),
    )
