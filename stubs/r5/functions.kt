// Kotlin's function interfaces (kotlin.jvm.functions) under the names the code uses. c_2 names its
// single method b; it is also the real Function type, so an instance can be handed to any library that
// takes a Kotlin function. a is Function0 as the purchase screen still names it.
package r5

/** Function0. */
typealias a = () -> Any?

/** Function1, whose invoke the code calls b. */
interface c_2<P, R> : (P) -> R {
    fun b(p: P): R

    override fun invoke(p: P): R = b(p)
}
