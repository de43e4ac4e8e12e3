/*
 * Serves as the content-type function for lazy-list items. It reads the element at the given
 * index, so an out-of-range index throws, and it always returns null.
 */
package app.flow

class ItemKeyLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val index = (o as Number).toInt()
        items[index]
        return null
    }
}
