package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The first and last entries of a menu keep a little room at the menu's edge. */
object MenuItemModifiers {
    @JvmField
    val first: Modifier = Modifier.padding(top = 4.dp)

    /**
     * Also a plain static field; the entry above pads the top by 4dp and this one pads the bottom.
     */
    @JvmField
    val last: Modifier = Modifier.padding(bottom = 4.dp)
}

/** Picking a menu's option: [onItemSelected] gets its [index], then the menu closes. */
class SelectItemAction(
    private val onItemSelected: (Int) -> Unit, private val index: Int, private val onDismissRequest: () -> Unit,
) : () -> Unit {
    /**
     * The option is handed over before the menu closes, so onItemSelected runs while the menu is
     * still open.
     */
    override fun invoke() {
        onItemSelected(index)
        onDismissRequest()
    }
}
