package o4

/** Functions that R8 merged into one class: the character classes of a code point that text gestures use. */
object b_2 {
    /** Whitespace (a no-break space too). */
    @JvmStatic
    fun O(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 0x00A0

    /** Whitespace other than a line feed. */
    @JvmStatic
    fun P(codePoint: Int): Boolean = O(codePoint) && codePoint != '\n'.code

    @JvmStatic
    fun K(codePoint: Int): Boolean = when (Character.getType(codePoint).toByte()) {
        Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION, Character.END_PUNCTUATION,
        Character.INITIAL_QUOTE_PUNCTUATION, Character.FINAL_QUOTE_PUNCTUATION, Character.OTHER_PUNCTUATION -> true
        else -> false
    }
}
