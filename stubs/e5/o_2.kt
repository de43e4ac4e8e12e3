// kotlin.collections' list functions: V listOf, T indices, U lastIndex.
package e5

object o_2 {
    @JvmStatic
    fun <T> V(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun T(collection: Collection<*>): IntRange = collection.indices

    @JvmStatic
    fun U(list: List<*>): Int = list.lastIndex
}

/** kotlin.collections' iterable functions: k0 first, M0 toSet. */
object n_2 {
    @JvmStatic
    fun <T> J0(iterable: Iterable<T>): List<T> = iterable.toList()

    @JvmStatic
    fun k0(iterable: Iterable<*>): Any? = iterable.first()

    /** sorted. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> C0(iterable: Iterable<*>): List<T> = iterable.sortedWith { x, y -> (x as Comparable<Any?>).compareTo(y) } as List<T>

    @JvmStatic
    fun <T> M0(iterable: Iterable<T>): Set<T> = iterable.toSet()
}
