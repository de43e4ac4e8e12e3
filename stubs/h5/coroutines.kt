// kotlin.coroutines names: c_2 is Continuation, f_2 a context element, i the empty context.
package h5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias c_2 = Continuation<Any?>

typealias f_2 = CoroutineContext.Element

object i {
    @JvmField
    val f: CoroutineContext = EmptyCoroutineContext
}
