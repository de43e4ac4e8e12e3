// A Compose UI helper that R8 outlined (o.E_2.o): stores the compound key hash and sets it on the node.
package helpers

object CompositionHelpers {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: V.q_2, value: Int, block: Function2<*, *, *>) = o.E_2.o(hash, composer, value, block)
}
