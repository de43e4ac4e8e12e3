// Compose foundation: what the list's scroll-to-selection keeps: the list's state (its layout and
// first visible index), the selected index, and the scroller that moves it.
package scrolling

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class LayoutView(state: LazyListState) {
    val visibleItems = state.layoutInfo.visibleItemsInfo
}

class ListStateView(private val state: LazyListState) {
    fun layoutInfo() = LayoutView(state)
    val scrollPosition = ScrollPosition(state)
}

class ScrollPosition(private val state: LazyListState) {
    val firstIndex = FirstIndex(state)
}

class FirstIndex(private val state: LazyListState) {
    fun intValue(): Int = state.firstVisibleItemIndex
}

/** Moves the list by a number of pixels. */
class Scroller(private val state: LazyListState) {
    fun scrollBy(pixels: Int) = state.dispatchRawDelta(pixels.toFloat())
}

class ScrollTracker(state: LazyListState, val selectedIndex: MutableState<Any?>) {
    val listState = ListStateView(state)
    val scroller = Scroller(state)
}
