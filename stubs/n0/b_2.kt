// A stand-in for Compose UI's rect as the code reads it: left (a_2), top (b), right (c), bottom (d).
package n0

data class b_2(@JvmField val a_2: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
