package app.flow

import V.call
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.labels.LabelIcons
import com.apps.adrcotfas.goodtime.R

/** The text of the "archived" menu item (kind 0), with [modifier]. */
class MenuItemContent(private val modifier: Modifier, private val kind: Int) : (V.l_2, Int) -> Unit {
    /**
     * The text is the same whatever kind holds.
     */
    override fun invoke(composer: V.l_2, changed: Int) = composer.call { Text(stringResource(R.string.archived_labels), modifier) }
}

/** The "archived" menu item's click (kind 1): turns [state] over and closes the menu. */
class ActionMenuLambda(private val onDismiss: () -> Any?, private val state: MutableState<Boolean>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Toggles, so two clicks restore the old value; the dismiss runs after the flip.
        state.value = !state.value
        return onDismiss()
    }
}

/** The icons of the menus. */
object MenuDefaults {
    @JvmField
    val icon: d0.d_2 = d0.j_2.c(-1, MenuIcon())
}

class MenuIcon : (V.l_2, Int) -> Unit {
    override fun invoke(composer: V.l_2, changed: Int) = composer.call { Icon(LabelIcons.archive, null) }
}
