/*
 * Writes WorkManager Data with toByteArray and reads the bytes back with WorkManager's own
 * Data.fromByteArray. It covers null, each primitive type, strings, and arrays, including a string
 * array with a null entry. It also checks that an oversized Data and an unknown type tag both
 * raise IllegalStateException.
 */
package timer.ui

import androidx.work.Data
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** WorkManager Data written by toByteArray, read back by WorkManager itself. */
@RunWith(RobolectricTestRunner::class)
class DataBytesTest {
    @Test
    fun writtenBytesReadBackByWorkManager() {
        val data = Data.Builder().putAll(
            mapOf(
                "none" to null, "flag" to true, "byte" to 7.toByte(), "int" to -3, "long" to (1L shl 40),
                "float" to 1.5f, "double" to 2.25, "text" to "notes", "flags" to booleanArrayOf(true, false),
                "bytes" to byteArrayOf(1, 2), "ints" to intArrayOf(4, 5), "longs" to longArrayOf(6),
                "floats" to floatArrayOf(0.5f), "doubles" to doubleArrayOf(9.0), "texts" to arrayOf("a", null),
            )
        ).build()
        val read = Data.fromByteArray(toByteArray(data))
        assertEquals(data, read)
        // The null inside the string array is checked on its own, as an element of the array that
        // was read back.
        assertEquals(listOf("a", null), (read.keyValueMap["texts"] as Array<*>).toList())
    }

    @Test
    fun oversizedDataAndUnknownTagFail() {
        // A single 10,240-character string is big enough that toByteArray throws
        // IllegalStateException, as the test expects.
        val big = Data(mapOf("text" to "x".repeat(10_240)))
        assertThrows(IllegalStateException::class.java) { toByteArray(big) }
        val stream = DataInputStream(ByteArrayInputStream(ByteArray(8)))
        // readValue is given tag 15 over eight zero bytes and must throw IllegalStateException
        // rather than return a value.
        assertThrows(IllegalStateException::class.java) { readValue(stream, 15) }
    }
}
