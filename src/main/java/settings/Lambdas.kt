package settings

import V.call
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.components.DropdownItems
import androidx.compose.runtime.saveable.SaverScope
import app.ui.compose.UiComponents
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.Zoom
import runtime.Composer

/** A text slot (kinds 7 to 13: a row's trailing, headline or supporting text); none when the text is null. */
class TextLambda(private val text: String?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * A null text composes nothing, so the slot stays empty.
     */
    override fun invoke(c: Any?, f: Any?): Any? = (c as Composer).call { if (text != null) Text(text) }
}

/** A toggle's change handed on. */
class ToggleLambda(private val kind: Int, private val onCheckedChange: (Boolean) -> Unit, private val checked: Boolean) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = onCheckedChange(value)
}

/**
 * A dropdown row's value and its menu of options (DropdownItems selector 0); picking one hands its
 * index on and closes the menu.
 */
class DropdownContentLambda(
    private val value: String, private val options: List<String>?, private val onSelected: (String) -> Unit,
    private val expanded: MutableState<Any?>, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Any?, f: Any?): Any? = (c as Composer).call {
        Box {
            Text(value)
            // The menu is open only while expanded holds true; null or any other value keeps it
            // closed. A tap outside or back dismisses it by setting false.
            DropdownMenu(expanded.value == true, { expanded.value = false }) {
                // A null options list shows an empty menu. After a pick, the second callback sets
                // expanded to false.
                DropdownItems(
                    options.orEmpty(), value, onSelected as (Int) -> Unit, { expanded.value = false }, MaterialTheme.typography.bodyLarge,
                    Modifier,
                ).invoke(this, V.q_2(currentComposer), 0)
            }
        }
    }
}

/**
 * Recomposes UiComponents.DropdownItem with the arguments of its last call.
 */
class DropdownItemRestart(
    private val modifier: androidx.compose.ui.Modifier.Companion?, private val title: String, private val value: String,
    private val enabled: Boolean, private val options: List<String>?, private val onSelected: (String) -> Unit, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Bit 0 of changed is set, as in the other restart lambdas.
     */
    override fun invoke(c: Any?, f: Any?): Any? =
        UiComponents.DropdownItem(modifier, title, value, enabled, options, onSelected, c as Composer, V.b_2.B(changed or 1))
}

/** Saves a zoom state as its value (kind 15). */
class SaverLambda(private val kind: Int, private val unused: Byte) : (SaverScope, Any?) -> Any? {
    /**
     * Only the zoom's value is saved, not the state object. The state must be a VicoZoomState, or
     * the cast throws.
     */
    override fun invoke(scope: SaverScope, state: Any?): Any? = (state as VicoZoomState).value
}

/** Creates the zoom state (kind 3). */
class ZoomStateFactory(private val kind: Int, private val initialZoom: Zoom?, private val maxZoom: Zoom, private val zoomEnabled: Boolean) :
    () -> Any? {
    /**
     * A null initial zoom starts at Zoom.Content, which is also passed as the minimum zoom.
     */
    override fun invoke(): Any? = VicoZoomState(zoomEnabled, initialZoom ?: Zoom.Content, Zoom.Content, maxZoom)
}
