// Compose foundation's scroll state (z0_2, whose Saver is i and whose c is its own interaction
// source) and the factory of a scroll state at a position (Z_2).
package s

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.saveable.Saver

typealias z0_2 = ScrollState

val ScrollState.Companion.i: Saver<ScrollState, *> get() = Saver

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val ScrollState.c: MutableInteractionSource get() = internalInteractionSource

class Z_2(private val initial: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ScrollState(initial)
}
