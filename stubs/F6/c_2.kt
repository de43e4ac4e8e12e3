// Kotlin collections' list builder: l() creates one, h(list) builds it; z is compose's listSaver.
package F6

object c_2 {
    /** listSaver(save, restore). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z(save: Any, restore: (Any?) -> Any?): androidx.compose.runtime.saveable.Saver<Any?, Any> =
        androidx.compose.runtime.saveable.listSaver(
            { value -> (save as androidx.compose.runtime.saveable.SaverScope.(Any?) -> Any?).invoke(this, value) as List<Any?> },
            { restore(it) },
        )

    @JvmStatic
    fun l(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun h(list: MutableList<*>): List<Any?> = list
}
