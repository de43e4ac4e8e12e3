package widgets

/** The colours of formatted content around its blocks (kind 1); the plain renderer draws no extra block. */
class ColorsContentLambda(private val kind: Int, private val colors: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, f: Any?): Any? = Unit
}
