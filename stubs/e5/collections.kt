// kotlin.collections: the empty iterator (v_2) and the empty list (w_2).
package e5

object v_2 {
    @JvmField
    val f: Iterator<Nothing> = emptyList<Nothing>().iterator()
}

object w_2 {
    @JvmField
    val f: List<Nothing> = emptyList()
}
