// A stand-in for Compose's growable vector (its constructor is internal): content and size, add.
package vector

@Suppress("UNCHECKED_CAST")
class ObjectVector(initial: Array<out Any?>) {
    var content: Array<Any?> = initial as Array<Any?>

    var size = 0

    fun add(value: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = value
    }

    /** Removes and returns the last value. */
    fun removeLast(): Any? = content[--size].also { content[size] = null }
}
