package o4

import V.call

/**
 * Functions that R8 merged into one class: the character classes of a code point that text gestures use;
 * d the label form's number row, H its add icon.
 */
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

    /** A number in [min]..[max] (both 0: 1..240) with an optional switch; the mask leaves enabled on at bit 4. */
    @JvmStatic
    fun d(
        title: String, value: Int, min: Int, max: Int, enabled: Boolean, p5: Boolean, p6: Any?, onValueChange: r5.c_2<*, *>,
        p8: Any?, hasSwitch: Boolean, switchValue: Boolean, onSwitch: r5.c_2<*, *>?, composer: V.l_2, changed: Int, default: Int,
    ) = @Suppress("UNCHECKED_CAST") composer.call {
        app.ui.labels.NumberListItem(
            title, value, if (min == 0 && max == 0) 1 else min, if (min == 0 && max == 0) 240 else max,
            (default and 16) != 0 || enabled, onValueChange as (Any?) -> Any?, hasSwitch, switchValue, onSwitch as ((Any?) -> Any?)?,
        )
    }

    @JvmStatic
    fun H(): androidx.compose.ui.graphics.vector.ImageVector = app.ui.labels.LabelIcons.add
}
