// Material 3 as the code reads it: the colour scheme and its local, the list item's colours and
// ListItem.
package material

import V.call
import V.value
import S.bit
import androidx.compose.material3.ListItemColors

/** The colour scheme as the code reads it (colours packed in Longs), and its composition local. */
typealias ColorScheme = S.D0_2

object ColorSchemes {
    @JvmField
    val localColorScheme = S.F0_2.a

    /** contentColorFor(background). */
    @JvmStatic
    fun contentColorFor(background: Long, composer: V.l_2): Long {
        return composer.value { androidx.compose.material3.contentColorFor(S.color(background)).value.toLong() }
    }
}

object ListItemDefaults {
    val tonalElevation = androidx.compose.material3.ListItemDefaults.Elevation

    private fun colorOf(value: Any?): androidx.compose.ui.graphics.Color =
        if (value is androidx.compose.ui.graphics.Color) value else S.color(value as Long)

    /** ListItemDefaults.colors; the mask's bits follow its parameters (1 headline, 4 supporting, 5 trailing icon). */
    @JvmStatic
    fun colors(container: Any?, headline: Any?, supporting: Any?, trailing: Any?, composer: V.l_2, default: Int): ListItemColors {
        var colors: ListItemColors? = null
        composer.call {
            val base = androidx.compose.material3.ListItemDefaults.colors()
            colors = androidx.compose.material3.ListItemDefaults.colors(
                containerColor = if (default.bit(0)) base.containerColor else colorOf(container),
                headlineColor = if (default.bit(1)) base.headlineColor else colorOf(headline),
                supportingColor = if (default.bit(4)) base.supportingTextColor else colorOf(supporting),
                trailingIconColor = if (default.bit(5)) base.trailingIconColor else colorOf(trailing),
            )
        }
        return colors!!
    }
}

object ListItems {
    /** ListItem(headline, modifier, supporting, leading, trailing, colors); bits 3, 4 and 5 mark the slots left out. */
    @JvmStatic
    fun listItem(
        headline: Any?, modifier: androidx.compose.ui.Modifier?, supporting: Any?, leading: Any?, trailing: Any?,
        colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float, composer: V.l_2, changed: Int, default: Int,
    ) = composer.call {
        // tonalElevation and shadowElevation are not passed on, so this ListItem always uses
        // Material's default elevations.
        androidx.compose.material3.ListItem(
            headlineContent = S.slot(headline)!!,
            modifier = modifier ?: androidx.compose.ui.Modifier,
            supportingContent = if (default.bit(3)) null else S.slot(supporting),
            leadingContent = if (default.bit(4)) null else S.slot(leading),
            trailingContent = if (default.bit(5)) null else S.slot(trailing),
            colors = colors ?: androidx.compose.material3.ListItemDefaults.colors(),
        )
    }
}
