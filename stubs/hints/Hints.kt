// Stand-ins for paging's hints (internal to the library): the viewport hints that a presenter sends,
// the receiver that hands them to its handler, the source of hints collected in a scope, and the
// exception that aborts a collection (owner tells whose).
package hints

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.cancellation.CancellationException

open class ViewportHint(val indexInPage: Int = 0)

/** The last hint sent to one end. */
class HintFlow {
    var value: ViewportHint? = null
}

class AccessHint(indexInPage: Int = 0) : ViewportHint(indexInPage)

class HintReceiver(val handler: app.adapter.SharedAdapter)

typealias HintSource = Flow<Any?>

/**
 * Unlike kotlinx.coroutines' exception, this one records a stack trace and accepts a null owner.
 */
class AbortFlowException(val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")

/** Collects the source of hints in a scope. */
class HintCollectionBlock(private val owner: Any?, private val source: HintSource?, private val completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source?.collect { }
    }
}
