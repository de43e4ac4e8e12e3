// A stand-in for Kotlin's list of an enum's entries (internal to the library).
package enums

class EntriesList(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>() {
    override val size: Int get() = entries.size

    override fun get(index: Int): Enum<*> = entries[index]
}
