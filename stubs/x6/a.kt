// Material 3's list item defaults: y the default colours; D an icon.
package x6

import V.call
import V.l_2
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults

object a {
    /** An authentication icon (stand-in shape). */
    @JvmStatic
    fun D(): androidx.compose.ui.graphics.vector.ImageVector = authIcon

    private val authIcon = u0.placeholderIcon("Lock", 0)

    @JvmStatic
    fun y(composer: l_2): ListItemColors {
        var colors: ListItemColors? = null
        composer.call { colors = ListItemDefaults.colors() }
        return colors!!
    }
}
