package o4

import V.call
import V.l_2
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Functions that R8 merged into one class: the character classes of a code point that text gestures use,
 * Crossfade (b), the cached Clear icon (field b), and kotlinx-datetime's toLocalDateTime (T) and toInstant (S);
 * d the label form's number row, H its add icon.
 */
object b_2 {
    @JvmField
    var b: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** Crossfade(targetState, modifier, animationSpec, label, content); mask 14 leaves the middle three at their defaults. */
    @JvmStatic
    fun b(targetState: Any?, modifier: Modifier?, animationSpec: Any?, label: String?, content: d0.d_2, composer: l_2, changed: Int, default: Int) =
        composer.call {
            Crossfade(targetState, modifier ?: Modifier, label = label ?: "Crossfade") {
                (content.lambda as ComposableLambda).invoke(it, currentComposer, 0)
            }
        }

    @JvmStatic
    fun T(instant: Instant, timeZone: TimeZone): LocalDateTime = instant.toLocalDateTime(timeZone)

    @JvmStatic
    fun S(dateTime: LocalDateTime, timeZone: TimeZone): Instant = dateTime.toInstant(timeZone)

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
        title: String, value: Int, min: Int, max: Int, enabled: Boolean, p5: Boolean, p6: Any?, onValueChange: Function1<*, *>,
        p8: Any?, hasSwitch: Boolean, switchValue: Boolean, onSwitch: Function1<*, *>?, composer: V.l_2, changed: Int, default: Int,
    ) = @Suppress("UNCHECKED_CAST") composer.call {
        app.ui.labels.NumberListItem(
            title, value, if (min == 0 && max == 0) 1 else min, if (min == 0 && max == 0) 240 else max,
            (default and 16) != 0 || enabled, onValueChange as (Any?) -> Any?, hasSwitch, switchValue, onSwitch as ((Any?) -> Any?)?,
        )
    }

    @JvmStatic
    fun H(): androidx.compose.ui.graphics.vector.ImageVector = app.ui.labels.LabelIcons.add
}
