// A part of Kotlin's sequences file facade: the base that the tree's AbstractSequence extends; R8
// merged foundation's rememberSnapFlingBehavior(lazyListState) into it (i).
package v

import V.value

abstract class c_2 {
    companion object {
        @JvmStatic
        fun i(state: androidx.compose.foundation.lazy.LazyListState, composer: V.l_2): androidx.compose.foundation.gestures.FlingBehavior {
            return composer.value { androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior(state) }
        }
    }
}
