// z is compose's listSaver, q vico's fill of a packed colour (R8 merged them into one class).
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

    /** Vico's fill of a packed Compose colour. */
    @JvmStatic
    fun q(color: Long): com.patrykandpatrick.vico.core.common.Fill = com.patrykandpatrick.vico.core.common.Fill(S.color(color).toArgb())
}
