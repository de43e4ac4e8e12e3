// Paging: a stand-in for the library's invalidation observer of a paging source (b). The source's a is its invalidation
// state, whose b tells whether the source was invalidated; a() invalidates the source.
package i2

import androidx.paging.PagingSource

class g(val b: PagingSource<*, *>)

class InvalidationState(val b: Boolean)

val PagingSource<*, *>.a: InvalidationState get() = InvalidationState(invalid)

fun PagingSource<*, *>.a() = invalidate()
