// Paging compose's LazyPagingItems, and the items that it holds now (snapshot).
package app.paging

import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

typealias PagedItems = LazyPagingItems<*>

val LazyPagingItems<*>.snapshot: ItemSnapshotList<*> get() = itemSnapshotList
