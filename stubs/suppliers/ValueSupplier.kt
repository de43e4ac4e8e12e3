// A supplier of a value.
package suppliers

interface ValueSupplier {
    fun supply(): Any?
}
