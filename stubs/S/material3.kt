// Material 3 under the names the code uses. Each R8-shortened call gets an adapter with exactly that
// parameter list; a trailing default mask marks the arguments that stand for their defaults, and the
// adapter calls the real composable with the real composer.
package S

import V.call
import V.value
import V.l_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

internal fun Int.bit(index: Int) = (this shr index) and 1 != 0

fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

internal fun overflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** A packed TextUnit: the unit type in bits 32 and up (1 sp, 2 em), the value's float bits below. */
fun textUnit(value: Long): TextUnit {
    val number = Float.fromBits(value.toInt())
    return when ((value ushr 32).toInt()) {
        1 -> number.sp
        2 -> number.em
        else -> TextUnit.Unspecified
    }
}

@Suppress("UNCHECKED_CAST")
internal fun slot(content: Any?): (@Composable () -> Unit)? = when (content) {
    null -> null
    is d0.d_2 -> content.content as @Composable () -> Unit
    else -> V.content(content as Function2<*, *, *>)
}

internal fun Color.raw(): Long = value.toLong()

/**
 * ColorScheme as the code reads it: each colour a packed Long in a field named in the order
 * ColorScheme declares them (a primary ... w error).
 */
class D0_2(@JvmField val real: ColorScheme) {
    @JvmField val a = real.primary.raw()
    @JvmField val b = real.onPrimary.raw()
    @JvmField val c = real.primaryContainer.raw()
    @JvmField val d = real.onPrimaryContainer.raw()
    @JvmField val e = real.inversePrimary.raw()
    @JvmField val f = real.secondary.raw()
    @JvmField val g = real.onSecondary.raw()
    @JvmField val h = real.secondaryContainer.raw()
    @JvmField val i = real.onSecondaryContainer.raw()
    @JvmField val j = real.tertiary.raw()
    @JvmField val k = real.onTertiary.raw()
    @JvmField val l = real.tertiaryContainer.raw()
    @JvmField val m = real.onTertiaryContainer.raw()
    @JvmField val n = real.background.raw()
    @JvmField val o = real.onBackground.raw()
    @JvmField val p = real.surface.raw()
    @JvmField val q = real.onSurface.raw()
    @JvmField val r = real.surfaceVariant.raw()
    @JvmField val s = real.onSurfaceVariant.raw()
    @JvmField val t = real.surfaceTint.raw()
    @JvmField val u = real.inverseSurface.raw()
    @JvmField val v = real.inverseOnSurface.raw()
    @JvmField val w = real.error.raw()

    // The same colours under their own names.
    val primary: Long get() = a
    val secondary: Long get() = f
    val onSecondary: Long get() = g
    val tertiary: Long get() = j
    val background: Long get() = n
    val onBackground: Long get() = o
}

/** LocalColorScheme: the current theme's colours. */
object F0_2 {
    @JvmField
    val a = V.DerivedLocal(MaterialTheme.LocalMaterialTheme) { D0_2((it as MaterialTheme.Values).colorScheme) }
}

/** Typography as the code reads it: each style in a field named in declaration order. */
class l6_2(@JvmField val real: Typography) {
    @JvmField val a: TextStyle = real.displayLarge
    @JvmField val b: TextStyle = real.displayMedium
    @JvmField val c: TextStyle = real.displaySmall
    @JvmField val d: TextStyle = real.headlineLarge
    @JvmField val e: TextStyle = real.headlineMedium
    @JvmField val f: TextStyle = real.headlineSmall
    @JvmField val g: TextStyle = real.titleLarge
    @JvmField val h: TextStyle = real.titleMedium
    @JvmField val i: TextStyle = real.titleSmall
    @JvmField val j: TextStyle = real.bodyLarge
    @JvmField val k: TextStyle = real.bodyMedium
    @JvmField val l: TextStyle = real.bodySmall
    @JvmField val m: TextStyle = real.labelLarge
    @JvmField val n: TextStyle = real.labelMedium
    @JvmField val o: TextStyle = real.labelSmall
}

/** LocalTypography. */
object m6_2 {
    @JvmField
    val a = V.DerivedLocal(MaterialTheme.LocalMaterialTheme) { l6_2((it as MaterialTheme.Values).typography) }
}

/** Text. */
object z5_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: l_2, changed: Int, changed1: Int, default: Int,
    ) = composer.call {
        Text(
            text,
            modifier = if (default.bit(1)) Modifier else modifier ?: Modifier,
            color = if (default.bit(2)) Color.Unspecified else color(color),
            fontSize = if (default.bit(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (default.bit(5)) null else fontWeight,
            letterSpacing = if (default.bit(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            lineHeight = if (default.bit(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (default.bit(11)) TextOverflow.Clip else overflow(overflow),
            softWrap = if (default.bit(12)) true else softWrap,
            maxLines = if (default.bit(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default.bit(14)) 1 else minLines,
            style = if (default.bit(16)) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }
}

/** MaterialTheme. */
object I2_2 {
    @JvmStatic
    fun a(colorScheme: D0_2, shapes: Shapes?, typography: l6_2, content: d0.d_2, composer: l_2, changed: Int) =
        composer.call {
            MaterialTheme(colorScheme.real, shapes ?: MaterialTheme.shapes, typography.real, slot(content)!!)
        }
}

/** Tab. */
object n5_2 {
    @JvmStatic
    fun b(
        changed: Int, selectedContentColor: Long, unselectedContentColor: Long, composer: l_2, text: d0.d_2?,
        icon: d0.d_2?, onClick: () -> Unit, selected: Boolean, unused: Boolean,
    ) = composer.call {
        val contentColor = LocalContentColor.current
        // An unselectedContentColor of 0 gives LocalContentColor.current here, whereas Material
        // 3's Tab makes the unselected colour default to the selected one; a selectedContentColor
        // of 0 gives LocalContentColor.current, as in Material 3.
        Tab(
            selected, onClick, text = slot(text), icon = slot(icon),
            selectedContentColor = if (selectedContentColor == 0L) contentColor else color(selectedContentColor),
            unselectedContentColor = if (unselectedContentColor == 0L) contentColor else color(unselectedContentColor),
        )
    }
}

/** Buttons: i IconButton, e IconButton with colors, l and f TextButton; p the locale that the date picker uses. */
object P3_2 {
    @JvmStatic
    fun p(composer: l_2): java.util.Locale {
        return composer.value { androidx.compose.ui.platform.LocalConfiguration.current.locales[0] }
    }

    @JvmStatic
    fun i(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any?,
        composer: l_2, changed: Int, default: Int,
    ) = composer.call {
        IconButton(
            { onClick() },
            modifier = if (default.bit(1)) Modifier else modifier ?: Modifier,
            enabled = if (default.bit(2)) true else enabled,
            colors = if (default.bit(3)) IconButtonDefaults.iconButtonColors() else colors ?: IconButtonDefaults.iconButtonColors(),
            content = slot(content)!!,
        )
    }

    @JvmStatic
    fun e(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: IconButtonColors?,
        content: d0.d_2, composer: l_2, changed: Int,
    ) = composer.call {
        // Enabled and shape are not passed on, so this button stays enabled even when false is
        // given, unlike Material 3's IconButton, which disables on enabled = false.
        IconButton(onClick, modifier = modifier ?: Modifier, colors = colors ?: IconButtonDefaults.iconButtonColors(), content = slot(content)!!)
    }

    @JvmStatic
    fun e(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: n2_2, content: d0.d_2, composer: l_2, changed: Int) =
        e(onClick, modifier, enabled, shape, colors.real, content, composer, changed)

    @JvmStatic
    fun l(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: d0.d_2, composer: l_2, changed: Int, default: Int,
    ) = composer.call {
        // Shape, colors and elevation are not passed on, so TextButton draws with its own defaults
        // whatever values arrive here.
        TextButton(
            onClick,
            modifier = if (default.bit(1)) Modifier else modifier ?: Modifier,
            enabled = if (default.bit(2)) true else enabled,
        ) { slot(content)!!() }
    }

    @JvmStatic
    fun f(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: d0.d_2, composer: l_2, changed: Int,
    ) = composer.call {
        // Only onClick, modifier and content reach TextButton: enabled is dropped, so the button
        // stays enabled when false is passed, and shape, colours, elevation and border keep
        // TextButton's defaults.
        TextButton(onClick, modifier = modifier ?: Modifier) { slot(content)!!() }
    }
}

/** TimePicker (i), TimeInput (g) and rememberTimePickerState (y). */
object e6_2 {
    /**
     * Colors and layoutType are not passed on, so TimePicker uses its default colours and picks
     * its default layout, unlike a direct call that sets them.
     */
    @JvmStatic
    fun i(state: TimePickerState, modifier: Modifier, colors: Any?, layoutType: Int, composer: l_2, changed: Int) =
        composer.call { TimePicker(state, modifier) }

    /**
     * Colors is not passed on, so TimeInput keeps its default colours whatever is given.
     */
    @JvmStatic
    fun g(changed: Int, colors: Any?, state: TimePickerState, composer: l_2, modifier: Modifier) =
        composer.call { TimeInput(state, modifier) }

    @JvmStatic
    fun y(hour: Int, minute: Int, composer: l_2, is24Hour: Boolean): TimePickerState {
        return composer.value { rememberTimePickerState(hour, minute, is24Hour) }
    }
}

/** Icon. */
object s2_2 {
    @JvmStatic
    fun a(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: l_2, changed: Int, default: Int) =
        composer.call {
            Icon(
                icon, description,
                modifier = if (default.bit(2)) Modifier else modifier ?: Modifier,
                tint = if (default.bit(3)) LocalContentColor.current else color(tint),
            )
        }
}
