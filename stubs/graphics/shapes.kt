// Compose UI graphics: a packed colour of an ARGB value.
package graphics

object Graphics {
    @JvmStatic
    fun colorFromArgb(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
