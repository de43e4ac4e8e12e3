// Compose foundation's lazy list state, as the licences list names it.
package lazylist

typealias ListState = lists.ListState
