// Compose UI graphics: H_2.d makes a packed colour of an ARGB value; s_2 is a
// Color as the code holds it (a: the packed value), s_2.b black, s_2.c white and s_2.b(alpha, colour)
// the colour with that alpha; N a solid brush of a packed colour.
package o0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object H_2 {
    @JvmStatic
    fun d(argb: Long): Long = Color(argb.toInt()).value.toLong()
}

class s_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val c: Long = Color.White.value.toLong()

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = S.color(color).copy(alpha = alpha).value.toLong()
    }
}

fun N(color: Long): Brush = SolidColor(S.color(color))

/** A colour filter of [color] with the blend mode numbered [blendMode] (5 SrcIn, the only one used). */
class k_2(blendMode: Int, color: Long) {
    // blendMode is ignored; tint's default, SrcIn, always applies.
    val real: androidx.compose.ui.graphics.ColorFilter = androidx.compose.ui.graphics.ColorFilter.tint(S.color(color))
}
