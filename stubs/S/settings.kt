// Material 3 names of the settings screen and its menus: TabRow (u5.a) and the icon button colours as the code copies them (n2_2: a container, b content,
// c disabled container, d disabled content, packed).
package S

import V.call
import V.l_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.ui.Modifier

object u5 {
    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs); 0 and null stand for the defaults. */
    @JvmStatic
    fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
        tabs: d0.d_2, composer: l_2, changed: Int,
    ) = composer.call {
        // The indicator is ignored, so TabRow draws its default one.
        TabRow(
            selectedTabIndex, modifier ?: Modifier,
            containerColor = if (containerColor == 0L) TabRowDefaults.primaryContainerColor else color(containerColor),
            contentColor = if (contentColor == 0L) TabRowDefaults.primaryContentColor else color(contentColor),
            divider = slot(divider) ?: @androidx.compose.runtime.Composable { androidx.compose.material3.HorizontalDivider() },
            tabs = slot(tabs)!!,
        )
    }
}

class n2_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long) {
    val real: IconButtonColors get() = IconButtonColors(color(a), color(b), color(c), color(d))

    companion object {
        /** copy(container, content, disabled container); bit i of the mask keeps field i (the disabled content stays). */
        @JvmStatic
        fun a(s: n2_2, a: Long, b: Long, c: Long, mask: Int) =
            n2_2(if (mask.bit(0)) s.a else a, if (mask.bit(1)) s.b else b, if (mask.bit(2)) s.c else c, s.d)
    }
}

/** LocalColorScheme, read as the real ColorScheme. */
val LocalColorScheme = V.DerivedLocal(androidx.compose.material3.MaterialTheme.LocalMaterialTheme) {
    (it as androidx.compose.material3.MaterialTheme.Values).colorScheme
}
