// A stand-in for paging's update of the hint flows (kind 16: the hint becomes the last of both ends).
package bridge

import hints.HintFlow
import hints.ViewportHint

class HintAction(private val kind: Int, private val hint: ViewportHint?) : (HintFlow, HintFlow) -> Unit {
    override fun invoke(start: HintFlow, end: HintFlow) {
        start.value = hint
        end.value = hint
    }
}
