package app.flow

/** A click that hands a fixed [value] to [callback] (kind 2: a day of the weekday row). */
class DayClickAction(private val kind: Int, private val callback: Function1<*, *>, private val value: Any?) : () -> Any? {
    /**
     * The cast always succeeds; a callback whose parameter is of another type throws only when it
     * is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (callback as (Any?) -> Any?)(value)
}
