// Material 3 under the names that the statistics summary card, the date dialog and the licence text
// use: the colour scheme's local, the date picker, the icon buttons, Text of an annotated string (of
// a string: in badges.kt) and the theme's colours and typography.
package material

import S.bit
import V.call
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * datePicker drops dateFormatter, title, headline and colors, so Material's DatePicker uses its
 * own defaults for them.
 */
object DatePickers {
    /** DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors). */
    @JvmStatic
    fun datePicker(
        state: DatePickerState, modifier: Modifier?, dateFormatter: Any?, title: Any?, headline: Any?, showModeToggle: Boolean,
        colors: Any?, composer: V.l_2, changed: Int,
    ) = composer.call { DatePicker(state, modifier ?: Modifier, showModeToggle = showModeToggle) }
}

/**
 * iconButton ignores the Boolean, colors and interactionSource, so the button keeps Material's
 * defaults and is always enabled.
 */
object IconButtons {
    /** IconButton(onClick) around the icon. */
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, unused: Boolean, colors: Any?, interactionSource: Any?, icon: ImageVector,
        composer: V.l_2, changed: Int,
    ) = composer.call { IconButton(onClick, modifier ?: Modifier) { Icon(icon, null) } }

    /** FilledTonalIconButton(onClick) around the icon; the mask leaves the rest at their defaults. */
    @JvmStatic
    fun tonalIconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, icon: ImageVector, composer: V.l_2,
        changed: Int, default: Int,
    ) = composer.call {
        FilledTonalIconButton(onClick, modifier ?: Modifier, enabled = default.bit(2) || enabled) { Icon(icon, null) }
    }
}

/** Text(annotated string, modifier, color, ...); the mask leaves all but the text and colour at their defaults here. */
fun Text(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
    style: TextStyle?, composer: V.l_2, changed: Int, default: Int,
) = composer.call {
    androidx.compose.material3.Text(
        text, modifier ?: Modifier, color = S.color(color),
        style = if (default.bit(12)) LocalTextStyle.current else style ?: LocalTextStyle.current,
    )
}

/** The typography's styles that the statistics read. */
class TypographyStyles(@JvmField val headingStyle: TextStyle, @JvmField val labelStyle: TextStyle, @JvmField val valueStyle: TextStyle)

object Theme {
    @JvmStatic
    fun typography(composer: V.l_2): TypographyStyles {
        var styles: TypographyStyles? = null
        composer.call {
            val typography = MaterialTheme.typography
            styles = TypographyStyles(typography.titleMedium, typography.labelMedium, typography.titleLarge)
        }
        return styles!!
    }

    @JvmStatic
    fun colorScheme(composer: V.l_2): ColorScheme = (composer as V.q_2).k(ColorSchemes.localColorScheme) as ColorScheme
}
