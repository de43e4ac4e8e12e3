// Compose foundation's lazy list state.
package lists

typealias ListState = androidx.compose.foundation.lazy.LazyListState
