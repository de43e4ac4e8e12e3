package app.common

/** A click handed on to [callback] (kind 15). */
class CallbackAction(private val kind: Int, private val callback: () -> Unit) : () -> Unit {
    /**
     * Runs the callback on every call, whatever the kind.
     */
    override fun invoke() = callback()
}
