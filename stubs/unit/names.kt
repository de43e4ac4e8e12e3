// Compose UI's packed TextUnit: the value is the float in the low 32 bits.
package unit

object TextUnits {
    @JvmStatic
    fun valueOf(packed: Long): Float = Float.fromBits(packed.toInt())
}
