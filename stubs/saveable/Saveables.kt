// Compose runtime saveable's rememberSaveable (as I2.f_2.H).
package saveable

object Saveables {
    @JvmStatic
    fun rememberSaveable(inputs: Array<out Any?>, saver: androidx.compose.runtime.saveable.Saver<*, *>?, init: () -> Any?, composer: V.l_2, changed: Int, default: Int): Any? =
        I2.f_2.H(inputs, saver, init, composer, changed, default)
}
