// Stand-ins for the character classes of a code point that Compose foundation's handwriting gestures use
// (isWhitespace, isWhitespaceExceptNewline and isPunctuation are private in HandwritingGesture_android.kt).
package androidx.compose.foundation.text.input.internal

/** Whitespace (a no-break space too). */
fun isWhitespace(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 0x00A0

/** Whitespace other than a line feed. */
fun isWhitespaceExceptNewline(codePoint: Int): Boolean = isWhitespace(codePoint) && codePoint != '\n'.code

fun isPunctuation(codePoint: Int): Boolean = when (Character.getType(codePoint).toByte()) {
    Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION, Character.END_PUNCTUATION,
    Character.INITIAL_QUOTE_PUNCTUATION, Character.FINAL_QUOTE_PUNCTUATION, Character.OTHER_PUNCTUATION -> true
    else -> false
}
