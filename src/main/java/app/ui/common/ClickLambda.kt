package app.ui.common

/** A click that runs [action] (kind 27: the archived labels row's). */
class ClickLambda(private val kind: Int, private val action: () -> Any?) : () -> Any? {
    /**
     * Runs the action and returns its result, whatever the kind.
     */
    override fun invoke(): Any? = action()
}
