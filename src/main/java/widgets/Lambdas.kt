package widgets

/** The licence dialog's body of a library (kind 1): its licence text in the list's [colors] (ScreenContentLambda kind 1). */
class ColorsContentLambda(private val kind: Int, private val colors: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds a new kind 1 ScreenContentLambda per call and passes all three arguments through.
     */
    override fun invoke(library: Any?, c: Any?, f: Any?): Any? = screens.ScreenContentLambda(1, colors).invoke(library, c, f)
}
