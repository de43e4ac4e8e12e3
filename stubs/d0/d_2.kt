// Compose runtime's composable lambdas (androidx.compose.runtime.internal): d_2 is a ComposableLambda
// as the code holds it, j_2.d is rememberComposableLambda. d_2 wraps a real ComposableLambda whose
// block runs the project's lambda with the composer wrapped; handed to real Compose, it is the real one.
package d0

import V.l_2
import V.q_2
import V.real
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
class d_2(@JvmField val lambda: Any) : Function<Any?> {
    /** composableLambdaInstance(key, tracked, body). */
    constructor(key: Int, body: Any, tracked: Boolean) :
        this(androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block(body)))

    fun invoke(composer: l_2, changed: Int): Any? =
        (lambda as Function2<Any?, Any?, Any?>).invoke(composer.real, changed)
    fun invoke(p1: Any?, composer: l_2, changed: Int): Any? =
        if (lambda is ComposableLambda) lambda.invoke(p1, composer.real, changed)
        else (lambda as Function3<Any?, Any?, Any?, Any?>).invoke(p1, composer.real, changed)
    fun invoke(p1: Any?, p2: Any?, composer: l_2, changed: Int): Any? =
        if (lambda is ComposableLambda) lambda.invoke(p1, p2, composer.real, changed)
        else (lambda as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, composer.real, changed)
    fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: l_2, changed: Int): Any? =
        (lambda as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, composer.real, changed)
    fun g(p1: Any?, p2: Any?, composer: l_2, changed: Int): Any? = invoke(p1, p2, composer, changed)

    /** As a real `@Composable () -> Unit`. */
    val content: (Composer, Int) -> Unit get() = lambda as (Composer, Int) -> Unit

    companion object {
        /** The real block for the project's lambda: the composer, the last but one argument, wrapped. */
        @JvmStatic
        fun block(body: Any): Any = when (body) {
            is ComposableLambda -> body
            is Function4<*, *, *, *, *> -> { p1: Any?, p2: Any?, c: Composer, changed: Int ->
                @Suppress("UNCHECKED_CAST")
                (body as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, q_2(c), changed)
            }
            is Function3<*, *, *, *> -> { p1: Any?, c: Composer, changed: Int ->
                @Suppress("UNCHECKED_CAST")
                (body as Function3<Any?, Any?, Any?, Any?>).invoke(p1, q_2(c), changed)
            }
            else -> { c: Composer, changed: Int ->
                @Suppress("UNCHECKED_CAST")
                (body as Function2<Any?, Any?, Any?>).invoke(q_2(c), changed)
            }
        }
    }
}
