// Material 3's list item defaults: y the default colours; K whether a configuration is portrait.
package x6

import V.call
import V.l_2
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults

object a {
    @JvmStatic
    fun y(composer: l_2): ListItemColors {
        var colors: ListItemColors? = null
        composer.call { colors = ListItemDefaults.colors() }
        return colors!!
    }

    @JvmStatic
    fun K(configuration: android.content.res.Configuration): Boolean = util.isPortrait(configuration)
}
