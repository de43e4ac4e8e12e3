// Compose UI's text styles: baseline shift, decorations and indent (its packed TextUnits).
package style

typealias BaselineShift = androidx.compose.ui.text.style.BaselineShift

object TextDecoration {
    @JvmField
    val lineThrough = androidx.compose.ui.text.style.TextDecoration.LineThrough

    @JvmField
    val underline = androidx.compose.ui.text.style.TextDecoration.Underline
}

fun TextIndent(firstLine: Long, restLine: Long) = androidx.compose.ui.text.style.TextIndent(S.textUnit(firstLine), S.textUnit(restLine))
