// Compose UI's fonts as the licences text names them: the generic families, the font of a typeface,
// the bold weight and the font style.
package font

/** A font family: the real one in [real]. */
class FontFamily(@JvmField val real: androidx.compose.ui.text.font.FontFamily) {
    companion object {
        val cursive = FontFamily(androidx.compose.ui.text.font.FontFamily.Cursive)
        val monospace = FontFamily(androidx.compose.ui.text.font.FontFamily.Monospace)
        val sansSerif = FontFamily(androidx.compose.ui.text.font.FontFamily.SansSerif)
        val serif = FontFamily(androidx.compose.ui.text.font.FontFamily.Serif)
    }
}

fun TypefaceFontFamily(typeface: androidx.compose.ui.text.font.Typeface): FontFamily =
    FontFamily(androidx.compose.ui.text.font.FontFamily(typeface))

typealias FontStyle = androidx.compose.ui.text.font.FontStyle

object FontWeight {
    @JvmField
    val bold = androidx.compose.ui.text.font.FontWeight.Bold
}
