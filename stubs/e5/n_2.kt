// kotlin.collections' iterable functions: C0 sorted.
package e5

object n_2 {
    /** sorted. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> C0(iterable: Iterable<*>): List<T> = iterable.sortedWith { x, y -> (x as Comparable<Any?>).compareTo(y) } as List<T>
}
