// Compose UI: Modifier (r_2, with its companion o_2.a), the alignments (c_2) and
// materializeModifier (a.c, in a.java).
package h0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias r_2 = Modifier

/** Modifier.Companion, the empty Modifier; o_2.a is it (import h0.a). */
typealias o_2 = Modifier.Companion

val Modifier.Companion.a: Modifier.Companion get() = Modifier

/** Modifier.then. */
fun Modifier.c(other: Modifier): Modifier = then(other)

object c_2 {
    @JvmField val f: Alignment = Alignment.TopStart
    @JvmField val g: Alignment = Alignment.TopCenter
    @JvmField val h: Alignment = Alignment.TopEnd
    @JvmField val i: Alignment = Alignment.CenterStart
    @JvmField val j: Alignment = Alignment.Center
    @JvmField val k: Alignment = Alignment.CenterEnd
    @JvmField val l: Alignment = Alignment.BottomStart
    @JvmField val m: Alignment = Alignment.BottomCenter
    @JvmField val n: Alignment = Alignment.BottomEnd
    @JvmField val o: Alignment.Vertical = Alignment.Top
    @JvmField val p: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val q: Alignment.Vertical = Alignment.Bottom
    @JvmField val r: Alignment.Horizontal = Alignment.Start
    @JvmField val s: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val t: Alignment.Horizontal = Alignment.End
}
