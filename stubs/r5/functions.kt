// Kotlin's function interfaces (kotlin.jvm.functions) under the names the code uses.
// c_2 and g name their single method b and g; each is also the real Function type, so an
// instance can be handed to any library that takes a Kotlin function.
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

/** Function4, whose invoke the code calls g. */
interface g<A, B, C, D, R> : (A, B, C, D) -> R {
    fun g(p1: A, p2: B, p3: C, p4: D): R

    override fun invoke(p1: A, p2: B, p3: C, p4: D): R = g(p1, p2, p3, p4)
}
