package ui

/** The default values of the app's style locals (kinds 5 and 6): a plain style. */
class StyleProvider(private val kind: Int) : () -> Any? {
    /**
     * Returns a new Style on every call, whatever the kind.
     */
    override fun invoke(): Any? = theme.Style()
}
