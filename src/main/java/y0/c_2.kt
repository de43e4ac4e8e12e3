// Static helpers that R8 merged into one class: hex formatting of a long (the UUID text), a
// duration's text, ...
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y0

import V.value
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.core.common.gcdWith
import kotlin.time.Duration

object c_2 {
    private const val HEX = "0123456789abcdef"

    /** The about row's icon (stand-in shape). */
    @JvmStatic
    fun I(): androidx.compose.ui.graphics.vector.ImageVector = aboutIcon

    private val aboutIcon = u0.placeholderIcon("About", 3)

    /** Writes bytes [startByte, endByte) of [value], most significant first, as hex at [offset]. */
    @JvmStatic
    fun E(value: Long, buffer: ByteArray, offset: Int, startByte: Int, endByte: Int) {
        var position = offset
        for (index in startByte until endByte) {
            val byte = (value shr (56 - 8 * index)).toInt() and 0xFF
            buffer[position++] = HEX[byte shr 4].code.toByte()
            buffer[position++] = HEX[byte and 0xF].code.toByte()
        }
    }

    /** A duration as the timer writes it: m:ss, or h:mm:ss from an hour on. */
    @JvmStatic
    fun F(duration: Duration): String = duration.toComponents { hours, minutes, seconds, _ ->
        if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
    }

    /** The greatest common divisor of two chart x deltas (Vico's gcdWith). */
    @JvmStatic
    fun G(value: Double, other: Double): Double = value.gcdWith(other)

    /** Vico's HorizontalAxis.rememberBottom with [label] and [itemPlacer] (its default where null). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c0(
        label: com.patrykandpatrick.vico.core.common.component.TextComponent,
        itemPlacer: com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis.ItemPlacer?, composer: V.l_2, changed: Int,
    ): com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis<com.patrykandpatrick.vico.core.cartesian.axis.Axis.Position.Horizontal.Bottom> {
        return composer.value {
            if (itemPlacer == null) com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis.rememberBottom(label = label)
            else com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis.rememberBottom(label = label, itemPlacer = itemPlacer)
        }
    }
}
