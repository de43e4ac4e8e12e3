/*
 * Composes a tab label from text, which must be a String.
 */
package app.flow

/** Composable content that shows [text] (kind 1: a tab label). */
class TabLabelContent(private val text: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = composer as V.q_2
        // When the low two bits of changed are 2 and impl.x() returns true, it calls impl.N() and
        // draws nothing.
        if (((changed as Number).toInt() and 3) == 2 && impl.x()) {
            impl.N()
            return Unit
        }
        S.z5_2.b(text as String, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070)
        return Unit
    }
}
