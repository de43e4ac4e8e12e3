/*
 * Holds a 128-bit UUID as two longs, ordering, comparing and hashing instances by those two values
 * and printing them in the 36-character dashed text form. Ordering compares the high half first
 * and treats each half as unsigned.
 */
package app.uuid

import java.io.Serializable

class Uuid : Comparable<Uuid>, Serializable {

    val mostSignificantBits: Long
    val leastSignificantBits: Long

    constructor(mostSignificantBits: Long, leastSignificantBits: Long) {
        this.mostSignificantBits = mostSignificantBits
        this.leastSignificantBits = leastSignificantBits
    }

    override fun compareTo(other: Uuid): Int {
        // Unsigned comparison makes a half with its top bit set sort after 0x7FFFFFFFFFFFFFFF
        // rather than before it.
        return if (this.mostSignificantBits != other.mostSignificantBits) {
            java.lang.Long.compareUnsigned(this.mostSignificantBits, other.mostSignificantBits)
        } else java.lang.Long.compareUnsigned(
            this.leastSignificantBits,
            other.leastSignificantBits
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Uuid) {
            return false
        }
        return this.mostSignificantBits == other.mostSignificantBits && this.leastSignificantBits == other.leastSignificantBits
    }

    override fun hashCode(): Int {
        // The xor folds both halves together and Long.hashCode folds again to 32 bits, so equal
        // UUIDs always hash alike.
        return (this.mostSignificantBits xor this.leastSignificantBits).hashCode()
    }

    override fun toString(): String {
        // Byte ranges fill two characters each, for example high-half bytes 0 to 4 fill indexes 0
        // to 7, giving 8-4-4-4-12 groups around the dashes at 8, 13, 18 and 23.
        val buffer = ByteArray(36)
        this.mostSignificantBits.formatBytesInto(buffer, 0, 0, 4)
        buffer[8] = '-'.code.toByte()
        this.mostSignificantBits.formatBytesInto(buffer, 9, 4, 6)
        buffer[13] = '-'.code.toByte()
        this.mostSignificantBits.formatBytesInto(buffer, 14, 6, 8)
        buffer[18] = '-'.code.toByte()
        this.leastSignificantBits.formatBytesInto(buffer, 19, 0, 2)
        buffer[23] = '-'.code.toByte()
        this.leastSignificantBits.formatBytesInto(buffer, 24, 2, 8)
        return String(buffer, Charsets.UTF_8)
    }

    companion object {
        /**
         * Exposes the constant to Java as a static field instead of a getter.
         */
        @JvmField
        val NIL = Uuid(0, 0)
    }
}
