// Static helpers that R8 merged into one class: hex formatting of a long (the UUID text), ...
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y0

import com.patrykandpatrick.vico.core.common.gcdWith

object c_2 {
    private const val HEX = "0123456789abcdef"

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

    /** The greatest common divisor of two chart x deltas (Vico's gcdWith). */
    @JvmStatic
    fun G(value: Double, other: Double): Double = value.gcdWith(other)
}
