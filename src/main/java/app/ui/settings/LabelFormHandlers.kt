package app.ui.settings

import androidx.compose.material3.Switch
import androidx.compose.runtime.MutableState
import V.call
import androidx.compose.ui.res.stringResource
import com.apps.adrcotfas.goodtime.R
import labels.LabelEditViewModel
import model.Profile

/**
 * The label form's setters of [label] by kind: 0 the colour index, 2 countdown or flow, 3 the work,
 * 4 the break, 5 the long break duration, 6 the long break on or off, 7 the sessions before a long
 * break, 8 the work/break ratio.
 */
class SettingsChangeHandler(private val model: LabelEditViewModel, private val label: Profile, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // Every handler copies the label captured at construction, so a stale handler overwrites
        // later changes.
        val profile = label.options
        // Any kind other than 0 and 2 through 7, including 1, sets dailyEnd.
        model.updateLabel(
            when (kind) {
                // Any Number is accepted, for example Int 3 becomes 3L. Every other branch throws
                // on the wrong type.
                0 -> label.copy(startTime = (p as Number).toLong())
                2 -> label.copy(options = profile.copy(reminderEnabled = p as Boolean))
                3 -> label.copy(options = profile.copy(reminderMinutes = p as Int))
                4 -> label.copy(options = profile.copy(breakMinutes = p as Int))
                5 -> label.copy(options = profile.copy(limitMinutes = p as Int))
                6 -> label.copy(options = profile.copy(limitEnabled = p as Boolean))
                7 -> label.copy(options = profile.copy(dailyStart = p as Int))
                else -> label.copy(options = profile.copy(dailyEnd = p as Int))
            },
        )
    }
}

/** Flips a flag of [label] whose value is [current]: 0 following the default profile, 1 the break. */
class SettingsToggleHandler(
    private val model: LabelEditViewModel, private val label: Profile, private val current: Boolean, private val kind: Int,
) : () -> Unit {
    /**
     * This flips current, not the stored value, so current must match the label.
     */
    override fun invoke() = model.updateLabel(
        if (kind == 0) label.copy(active = !current)
        else label.copy(options = label.options.copy(breakEnabled = !current)),
    )
}

/** The switch of the "follow the default profile" row. */
class ToggleItemContent(private val checked: Boolean, private val model: LabelEditViewModel, private val label: Profile) :
    (V.l_2, Int) -> Unit {
    override fun invoke(composer: V.l_2, changed: Int) = composer.call {
        // The switch's new value is ignored; the handler flips checked.
        Switch(checked, { SettingsToggleHandler(model, label, checked, 0)() })
    }
}

/** The fixed contents of the label form. */
object SettingsSingletons {
    /**
     * This is built once and shared.
     */
    @JvmField
    val headlineContent: d0.d_2 = d0.j_2.c(-1, TextContent(R.string.follow_default))
}

/** A text of the string resource [id]. */
class TextContent(private val id: Int) : (V.l_2, Int) -> Unit {
    override fun invoke(composer: V.l_2, changed: Int) = composer.call { androidx.compose.material3.Text(stringResource(id)) }
}

/** A colour swatch's click: picks [index] where the swatches are [selectable]. */
class ItemSelectAction(private val index: Int, private val onSelect: (Int) -> Unit, private val selectable: Boolean) : () -> Any? {
    /**
     * When the swatches are not selectable, a click does nothing and returns Unit.
     */
    override fun invoke(): Any? = if (selectable) onSelect.invoke(index) else Unit
}

/** The headline of the flow timer's break row (kind 0): its title and an info button that opens [state]'s dialog. */
class StateItemContent(private val kind: Int, private val state: MutableState<Any?>) : (V.l_2, Int) -> Unit {
    override fun invoke(composer: V.l_2, changed: Int) = composer.call {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text(stringResource(R.string.break_budget))
            // This only sets state to true; the dialog reads it.
            app.ui.labels.InfoButton { state.value = true }
        }
    }
}
