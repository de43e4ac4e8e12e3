// Compose UI's IntOffset (x in the upper 32 bits, y in the lower).
package ui

fun PixelOffset(packed: Long) = androidx.compose.ui.unit.IntOffset(
    (packed shr 32).toInt(), packed.toInt(),
)
