/*
 * Builds the function objects that the settings components use during composition. Each Restart
 * class stores every argument of one UiComponents function and, when invoked with a composer,
 * calls that function again with them; it ignores its second argument and passes its stored
 * changed value through flags. The content lambdas draw a row's trailing checkbox or switch, a
 * radio indicator, or a slider with its number, and ToggleClickLambda turns a row click into the
 * opposite checked value. ItemContents holds one lock-icon lambda for locked rows.
 */
package items

import V.call
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import app.ui.compose.UiComponents
import runtime.Composer

/**
 * Sets bit 0 of the stored changed value before handing it to V.b_2.B: 6 becomes 7, and 7 stays 7.
 */
private fun flags(changed: Int) = V.b_2.B(changed or 1)

/** The restart lambdas of the settings components: each recomposes its component with the same arguments. */
class SettingsRowRestart(
    private val modifier: Modifier?, private val title: String, private val subtitle: String?, private val trailing: String,
    private val onClick: (() -> Unit)?, private val enabled: Boolean, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    // The stored modifier is cast to Modifier.Companion?, so this restart only accepts null or the
    // plain Modifier.
    override fun invoke(c: Any?, f: Any?): Any? =
        UiComponents.SettingsRow(modifier as Modifier.Companion?, title, subtitle, trailing, onClick, enabled, c as Composer, flags(changed), defaults)
}

class ItemLayoutRestart(
    private val modifier: Modifier?, private val title: String, private val subtitle: String?, private val leading: d0.d_2?,
    private val trailing: d0.d_2?, private val onClick: (() -> Unit)?, private val enabled: Boolean, private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, f: Any?): Any? =
        UiComponents.SettingsItemLayout(modifier, title, subtitle, leading, trailing, onClick, enabled, c as Composer, flags(changed), defaults)
}

class TextItemRestart(private val title: String, private val supporting: d0.d_2?, private val enabled: Boolean, private val changed: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Only title, supporting and enabled are kept, and the call passes no defaults value.
     */
    override fun invoke(c: Any?, f: Any?): Any? = UiComponents.SettingsTextItem(title, supporting, enabled, c as Composer, flags(changed))
}

class CheckboxItemRestart(
    private val modifier: Modifier.Companion?, private val title: String, private val subtitle: String?, private val checked: Boolean,
    private val enabled: Boolean, private val onCheckedChange: (Boolean) -> Unit, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both checkbox restarts have this shape: this one calls CheckboxItem and the next calls
     * LockableCheckboxItem, each with the same nine arguments.
     */
    override fun invoke(c: Any?, f: Any?): Any? =
        UiComponents.CheckboxItem(modifier, title, subtitle, checked, enabled, onCheckedChange, c as Composer, flags(changed), defaults)
}

class LockableCheckboxItemRestart(
    private val modifier: Modifier.Companion?, private val title: String, private val subtitle: String?, private val checked: Boolean,
    private val enabled: Boolean, private val onCheckedChange: (Boolean) -> Unit, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, f: Any?): Any? =
        UiComponents.LockableCheckboxItem(modifier, title, subtitle, checked, enabled, onCheckedChange, c as Composer, flags(changed), defaults)
}

class ClickableItemRestart(
    private val title: String, private val subtitle: String?, private val selected: Boolean, private val enabled: Boolean,
    private val onClick: () -> Unit, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, f: Any?): Any? =
        UiComponents.ClickableItem(title, subtitle, selected, enabled, onClick, c as Composer, flags(changed), defaults)
}

class SliderItemRestart(
    private val modifier: Modifier?, private val title: String?, private val value: Int, private val leading: d0.d_2?,
    private val min: Int, private val max: Int, private val steps: Int, private val onValueChange: (Int) -> Unit,
    private val onValueChangeFinished: (() -> Unit)?, private val showValue: Boolean, private val enabled: Boolean,
    private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Thirteen stored values are replayed along with the composer, so any change to SliderItem's
     * parameter list must be mirrored here in the same order.
     */
    override fun invoke(c: Any?, f: Any?): Any? = UiComponents.SliderItem(
        modifier, title, value, leading, min, max, steps, onValueChange, onValueChangeFinished, showValue, enabled,
        c as Composer, flags(changed), defaults,
    )
}

class SwitchItemRestart(
    private val modifier: Modifier.Companion?, private val title: String, private val checked: Boolean, private val enabled: Boolean,
    private val onCheckedChange: (Boolean) -> Unit, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, f: Any?): Any? =
        UiComponents.SwitchItem(modifier, title, checked, enabled, onCheckedChange, c as Composer, flags(changed))
}

/** A row's trailing control: kind 0 and 1 a checkbox, 2 a switch (display only; the row toggles it). */
class CheckedContentLambda(private val kind: Int, private val checked: Boolean, private val enabled: Boolean) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 2 draws a Switch, and every other kind draws a Checkbox, not only 0 and 1.
     */
    override fun invoke(c: Any?, f: Any?): Any? = (c as Composer).call {
        if (kind == 2) Switch(checked, null, enabled = enabled) else Checkbox(checked, null, enabled = enabled)
    }
}

/** A row's selection indicator (a radio button). */
class IndicatorLambda(private val kind: Int, private val selected: Boolean) : Function2<Any?, Any?, Any?> {
    /**
     * A null onClick keeps the radio button display-only, as with the checkbox and the switch.
     */
    override fun invoke(c: Any?, f: Any?): Any? = (c as Composer).call { RadioButton(selected, null) }
}

/** A row's click: the value turned over. */
class ToggleClickLambda(private val kind: Int, private val onCheckedChange: (Boolean) -> Unit, private val checked: Boolean) : () -> Unit {
    /**
     * checked is captured when the lambda is built, so a checked row sends false. A new lambda is
     * needed once the value changes, or a second click would send false again.
     */
    override fun invoke() = onCheckedChange(!checked)
}

/** A slider with its value beside it when [showValue]. */
class SliderContentLambda(
    private val value: Int, private val min: Int, private val max: Int, private val onValueChange: (Int) -> Unit,
    private val enabled: Boolean, private val steps: Int, private val onValueChangeFinished: (() -> Unit)?, private val showValue: Boolean,
) : Function2<Any?, Any?, Any?> {
    /**
     * The Int value becomes a Float for the slider, and each move is truncated back, so a drag to
     * 3.7 reports 3.
     */
    override fun invoke(c: Any?, f: Any?): Any? = (c as Composer).call {
        Row {
            // With min 0, max 10 and steps 9, the slider stops at 0, 1, … 10, and steps 0 makes it
            // continuous. weight(1f) gives the slider the row's width left over by the value text.
            Slider(
                value.toFloat(), { onValueChange(it.toInt()) }, Modifier.weight(1f), enabled, min.toFloat()..max.toFloat(), steps,
                onValueChangeFinished,
            )
            // Shows the value passed in, not the slider's live position, so the number changes
            // only after onValueChange feeds a new value back.
            if (showValue) Text(value.toString())
        }
    }
}

/** The leading content of a locked row: the lock. */
object ItemContents {
    /**
     * A single instance for all locked rows, created when ItemContents is first used.
     */
    @JvmField
    val lockedLeading: d0.d_2? = d0.j_2.c(0, object : Function2<Any?, Any?, Any?> {
        // A null content description keeps accessibility services from announcing the lock icon.
        override fun invoke(c: Any?, f: Any?): Any? = (c as Composer).call { Icon(UiComponents.getLockIcon(), null) }
    })
}
