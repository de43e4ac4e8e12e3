// Compose's text style as the chart code reads it: a its span style, and b a span style's font size.
package app.chart

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

val TextStyle.a: SpanStyle get() = toSpanStyle()

val SpanStyle.b: TextUnit get() = fontSize
