// Paging names: y_2 and E0_2 stand in for the library's internal page event and the producer scope
// that sends page events on (f, its channel).
package Y1

import kotlinx.coroutines.channels.SendChannel

/** A page event. */
interface y_2

/** Sends page events to its channel [f]. */
class E0_2(val f: SendChannel<y_2>)

/** A stand-in for paging's data as the library holds it inside (its page events a, its receivers b and c). */
class g0_2<T>(@JvmField val a: kotlinx.coroutines.flow.Flow<T>, @JvmField val b: Any?, @JvmField val c: Any?)
