package keys

/** The key of a lazy list's item by index: [key] of the item (kinds 6 and 7: user sounds, ringtones). */
class ItemKeyAdapter(private val kind: Int, private val key: (Any?) -> Any?, private val items: List<*>) : (Any?) -> Any? {
    /**
     * The index must be a Number within items; the kind plays no part.
     */
    override fun invoke(index: Any?): Any? = key(items[(index as Number).toInt()])
}
