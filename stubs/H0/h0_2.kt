// A ThreadLocal class of the Kotlin library, picked by kind: kind 5 holds each thread's
// java.util.Random (the platform random's storage).
package H0

class h0_2(private val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = when (kind) {
        5 -> java.util.Random()
        else -> null
    }
}
