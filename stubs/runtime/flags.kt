// Compose runtime's updateChangedFlags (internal there): V.b_2.B.
package runtime

fun updateChangedFlags(flags: Int): Int = V.b_2.B(flags)
