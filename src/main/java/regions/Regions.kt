package regions

import V.call
import V.l_2
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontWeight

/** A region of the list; its name is shown. */
enum class Region

/** The regions hidden from the list and the selected one. */
class RegionViewModel {
    val hiddenRegions: State<List<Region>> = mutableStateOf(emptyList())
    val selectedRegion: State<Region?> = mutableStateOf(null)
}

object RegionItems {
    /** A region's list item, shown only when [visible]; the selected one in bold. */
    @JvmStatic
    fun regionItem(visible: Boolean, selected: Boolean, region: Region, composer: l_2, changed: Int) {
        // A hidden region composes nothing, so it takes no space in the list.
        if (!visible) return
        composer.call {
            // A null weight keeps the text style's own weight for a region that is not selected.
            ListItem(headlineContent = { Text(region.name, fontWeight = if (selected) FontWeight.Bold else null) })
        }
    }
}
