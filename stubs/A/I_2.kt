// Compose foundation's LazyListState under its short name; f(index) asks the list to show the item
// at index on the next layout.
package A

import androidx.compose.foundation.lazy.LazyListState

typealias I_2 = LazyListState

fun LazyListState.f(index: Int) = requestScrollToItem(index)

/** The list's scroll position as the code reads it: b the first visible item's index, c its offset. */
class ScrollPosition(@JvmField val b: androidx.compose.runtime.MutableIntState, @JvmField val c: androidx.compose.runtime.MutableIntState)

/** The current scroll position (d). */
val LazyListState.d: ScrollPosition
    get() = ScrollPosition(
        androidx.compose.runtime.mutableIntStateOf(firstVisibleItemIndex),
        androidx.compose.runtime.mutableIntStateOf(firstVisibleItemScrollOffset),
    )
