// Compose UI's platform typeface: a Compose Typeface of an Android one.
package platformfont

fun PlatformTypeface(typeface: android.graphics.Typeface): androidx.compose.ui.text.font.Typeface =
    androidx.compose.ui.text.font.Typeface(typeface)
