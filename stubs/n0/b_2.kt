// A stand-in for Compose UI's rect as the code reads it: left (a_2), top (b), right (c), bottom (d); a boxes an Offset.
package n0

data class b_2(@JvmField val a_2: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** An Offset as the code boxes it. */
fun a(offset: androidx.compose.ui.geometry.Offset): androidx.compose.ui.geometry.Offset = offset
