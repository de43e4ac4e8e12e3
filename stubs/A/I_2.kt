// Compose foundation's LazyListState under its short name; f(index) asks the list to show the item
// at index on the next layout.
package A

import androidx.compose.foundation.lazy.LazyListState

typealias I_2 = LazyListState

fun LazyListState.f(index: Int) = requestScrollToItem(index)
