// Compose UI's text indent of packed TextUnits.
package style

fun TextIndent(firstLine: Long, restLine: Long) = androidx.compose.ui.text.style.TextIndent(S.textUnit(firstLine), S.textUnit(restLine))
