package state

/** A Compose MutableState, as the backup and stats code names it. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
