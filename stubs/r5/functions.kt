// Kotlin's function interfaces (kotlin.jvm.functions) under the names the code uses.
// c_2 names its single method b; it is also the real Function type, so an instance can be handed
// to any library that takes a Kotlin function.
package r5

/** Function0. */
typealias a = () -> Any?

/** Function1, whose invoke the code calls b. */
interface c_2<P, R> : (P) -> R {
    fun b(p: P): R

    override fun invoke(p: P): R = b(p)
}

/** Function2, implemented by Java classes too. */
interface e_2 : (Any?, Any?) -> Any?

/** Function3. */
typealias f_2<A, B, C, R> = (A, B, C) -> R
