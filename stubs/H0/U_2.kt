// Functions that R8 merged into one class: k joins a text and a number, r closes a closeable,
// f starts a vector path at a point, i ends a replace group and starts the next one (key), giving
// its remembered value.
package H0

object U_2 {
    @JvmStatic
    fun k(text: String, number: Int): String = text + number

    @JvmStatic
    fun r(closeable: AutoCloseable) = closeable.close()

    @JvmStatic
    fun f(x: Float, y: Float): E2.o_2 = E2.o_2(0, false).also { it.q(x, y) }

    @JvmStatic
    fun i(composer: V.q_2, isNode: Boolean, key: Int): Any? {
        composer.p(isNode)
        composer.T(key)
        return composer.H()
    }
}
