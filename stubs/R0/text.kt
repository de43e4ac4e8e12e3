// Compose UI text: a packed text range (u_2.b builds one; V_2.c its end, V_2.f whether it is
// reversed), and stand-ins
// for a paragraph's info (B_2: the paragraph a, its first line d) and the line layout of a paragraph
// (its lines' bottoms e and tops g), which the library keeps internal.
package R0

object V_2 {
    @JvmStatic
    fun c(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun f(range: Long): Boolean = (range shr 32).toInt() > range.toInt()
}

object u_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** The index of the paragraph that holds [line]. */
    @JvmStatic
    fun e(line: Int, paragraphs: List<B_2>): Int =
        paragraphs.indexOfLast { it.d <= line }.coerceAtLeast(0)
}

class LineLayout(private val tops: FloatArray, private val bottoms: FloatArray) {
    fun e(line: Int): Float = bottoms[line]

    fun g(line: Int): Float = tops[line]
}

class Paragraph(@JvmField val d: LineLayout)

class B_2(@JvmField val a: Paragraph, @JvmField val d: Int)
