package app.common

/** A change that nothing follows (kind 2: a locked row). */
class StatelessAction(private val kind: Int) : (Any?) -> Unit {
    /**
     * Ignores the value for every kind, so changes have no effect.
     */
    override fun invoke(value: Any?) {}
}
