// kotlin.collections' b0 collectionSizeOrDefault.
package e5

object p_2 {
    @JvmStatic
    fun b0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
