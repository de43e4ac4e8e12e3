@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Paging: the hint receiver of a page fetcher's snapshot: it hands each view port hint to the snapshot.
package V2

import androidx.paging.HintReceiver
import androidx.paging.PageFetcherSnapshot
import androidx.paging.ViewportHint

internal class a(private val snapshot: PageFetcherSnapshot<*, *>) : HintReceiver {
    override fun accessHint(viewportHint: ViewportHint) = snapshot.accessHint(viewportHint)
}
