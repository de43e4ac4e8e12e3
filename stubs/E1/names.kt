// Stand-ins for DataStore internals: the states of a data store (i0_2: j0_2 not read yet, c_2 data
// with its value b, b0_2 a read failure with its error b, Z_2 final), and N its reading side, whose
// cache h holds the current state (b()) and whose e(requireLock) reads the data again.
package E1

abstract class i0_2<T>

class j0_2 : i0_2<Nothing>()

class c_2<T>(@JvmField val b: T) : i0_2<T>()

class b0_2(@JvmField val b: Throwable) : i0_2<Nothing>()

class Z_2 : i0_2<Nothing>()

class N(val h: Cache, private val read: suspend (Boolean) -> Unit) {
    class Cache(var state: Any?) {
        fun b(): Any? = state
    }

    suspend fun e(requireLock: Boolean) = read(requireLock)
}
