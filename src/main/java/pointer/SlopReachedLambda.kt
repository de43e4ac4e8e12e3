package pointer

import androidx.compose.ui.input.pointer.PointerInputChange

/** A drag's steps, picked by kind; kind 3, the touch slop is reached: the change is consumed. */
class SlopReachedLambda(private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Consuming marks the change, so handlers that check for consumption skip it; the kind plays
     * no part.
     */
    override fun invoke(change: Any?, overSlop: Any?): Any? = (change as PointerInputChange).consume()
}
