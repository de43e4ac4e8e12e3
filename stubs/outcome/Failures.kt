// Kotlin's Result: a failure that holds the exception.
package outcome

object Failures {
    fun create(throwable: Throwable): Any = Result.failure<Any?>(throwable)
}
