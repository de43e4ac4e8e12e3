// Compose foundation's scroll state: its own interaction source (c, internal in the library), and
// the factory of a scroll state at a position (Z_2).
package s

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val ScrollState.c: MutableInteractionSource get() = internalInteractionSource

class Z_2(private val initial: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ScrollState(initial)
}
