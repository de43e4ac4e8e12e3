// A stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (internal to the library, so Kotlin code
// cannot extend it) for a Kotlin suspend lambda: create makes the running copy on a completion, invokeSuspend runs the state machine, and each resume runs it again (a
// failure is thrown to the completion) until it returns a value for the completion.
package j5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNUSED_PARAMETER")
abstract class ContinuationLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(o: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(o: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failure skips invokeSuspend here, unlike in Kotlin, so a try inside the lambda
            // cannot catch it.
            invokeSuspend(result.getOrThrow())
        } catch (failure: Throwable) {
            completion!!.resumeWith(Result.failure(failure))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
