// Compose foundation: a visible item of a lazy list (key, index, offset).
package core

typealias ItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo
