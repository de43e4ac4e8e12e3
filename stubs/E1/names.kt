// Stand-ins for DataStore internals: Z_2 the final state of a data store, and N its reading side,
// whose cache h holds the current state (b()) and whose e(requireLock) reads the data again.
package E1

class Z_2

class N(val h: Cache, private val read: suspend (Boolean) -> Unit) {
    class Cache(var state: Any?) {
        fun b(): Any? = state
    }

    suspend fun e(requireLock: Boolean) = read(requireLock)
}
