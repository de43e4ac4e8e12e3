// A stand-in for the Kotlin standard library's formatBytesInto of kotlin.uuid, which is internal there.
package app.uuid

private const val HEX = "0123456789abcdef"

/** Writes bytes [startIndex, endIndex) of this long, most significant first, as hex into [dst] at [dstOffset]. */
internal fun Long.formatBytesInto(dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) {
    var position = dstOffset
    for (index in startIndex until endIndex) {
        val byte = (this shr (56 - 8 * index)).toInt() and 0xFF
        dst[position++] = HEX[byte shr 4].code.toByte()
        dst[position++] = HEX[byte and 0xF].code.toByte()
    }
}
