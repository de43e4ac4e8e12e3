// Kotlin collections' list builder: l() creates one, h(list) builds it; z is compose's listSaver; q vico's
// fill of a colour, x and N read and write vico's value holder.
package F6

import androidx.compose.ui.graphics.toArgb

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

    /** Vico's fill of a packed Compose colour. */
    @JvmStatic
    fun q(color: Long): com.patrykandpatrick.vico.core.common.Fill = com.patrykandpatrick.vico.core.common.Fill(S.color(color).toArgb())

    /** Vico's value holder read as a delegated property (getValue). */
    @JvmStatic
    fun x(holder: com.patrykandpatrick.vico.core.common.ValueWrapper<Any?>, property: kotlin.reflect.KProperty<*>): Any? = holder.value

    /** Vico's value holder written as a delegated property (setValue). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun N(holder: com.patrykandpatrick.vico.core.common.ValueWrapper<Any?>, property: kotlin.reflect.KProperty<*>, value: Any?) {
        holder.value = value
    }
}
