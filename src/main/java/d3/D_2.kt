package d3

/** The theme: dark (a) and the device's dynamic colours (b). */
data class D_2(val a: Boolean, val b: Boolean)
