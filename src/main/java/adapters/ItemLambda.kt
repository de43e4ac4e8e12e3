package adapters

/** A picker list's key (kind 0: the item's string) or content type (kind 8: none) by index. */
class ItemLambda(private val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    constructor(items: List<*>) : this(0, items)

    override fun invoke(index: Any?): Any? {
        val item = items[(index as Number).toInt()]
        return if (kind == 8) null else item.toString()
    }
}
