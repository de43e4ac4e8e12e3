// Kotlin reflection's KFunction.
package y5

typealias e_2<R> = kotlin.reflect.KFunction<R>
