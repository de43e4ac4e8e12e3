// Compose UI graphics: the rectangle shape and a packed colour of an ARGB value.
package graphics

object Graphics {
    @JvmField
    val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    fun colorFromArgb(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
