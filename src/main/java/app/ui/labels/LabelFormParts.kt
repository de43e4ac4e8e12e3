/*
 * Building blocks for the labels list and the label form: vector icons, a name field, a row of
 * colour swatches, a countdown or flow selector, number rows with an optional switch, an info
 * dialog and an info button. Each composable here takes the current values and reports user
 * changes through callbacks, and none keeps remembered state of its own. The caller's view model
 * therefore owns every value shown. The composer-taking NumberListItem overload adapts the label
 * form's call convention, filling in a default range and an enable bit before it calls the
 * composable version.
 */
package app.ui.labels

import V.call
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.settings.ButtonContent
import app.ui.settings.LazySettingsItem
import com.apps.adrcotfas.goodtime.R

/** Plain icons of the labels screens: one solid shape each. */
object LabelIcons {
    /**
     * Each icon is a 24 by 24 dp vector on a 24-unit viewport, so path coordinates map one to one
     * onto dp, and each has a single path filled solid black.
     */
    private fun icon(name: String, draw: PathBuilder.() -> Unit) =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = draw).build()

    /**
     * A plus sign: twelve points trace the outline of two 2-unit-wide bars that cross at the
     * centre and run from 4 to 20 on each axis.
     */
    val add = icon("Add") {
        moveTo(11f, 4f); lineTo(13f, 4f); lineTo(13f, 11f); lineTo(20f, 11f); lineTo(20f, 13f); lineTo(13f, 13f)
        lineTo(13f, 20f); lineTo(11f, 20f); lineTo(11f, 13f); lineTo(4f, 13f); lineTo(4f, 11f); lineTo(11f, 11f); close()
    }
    /**
     * A full disc of radius 9 around (12, 12): the large-arc flag and an end point 0.01 left of
     * the start make one arc over almost the whole circle. An arc that ends at its own start point
     * would be dropped under SVG arc rules.
     */
    val info = icon("Info") { moveTo(12f, 3f); arcTo(9f, 9f, 0f, true, true, 11.99f, 3f); close() }
    /**
     * A left arrow: the shaft runs from x 8 to 20 between y 11 and 13, and the head's tip is at
     * (4, 12).
     */
    val back = icon("Back") { moveTo(20f, 11f); lineTo(8f, 11f); lineTo(13f, 6f); lineTo(11.5f, 4.5f); lineTo(4f, 12f); lineTo(11.5f, 19.5f); lineTo(13f, 18f); lineTo(8f, 13f); lineTo(20f, 13f); close() }
    /**
     * A vertical bar 4 wide and 16 tall, centred on the viewport.
     */
    val more = icon("More") { moveTo(10f, 4f); lineTo(14f, 4f); lineTo(14f, 20f); lineTo(10f, 20f); close() }
    /**
     * A 16 by 16 square inset 4 units from every edge.
     */
    val archive = icon("Archive") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
}

/** The label's name; the default label's name is fixed. Empty or taken names show the error text. */
@Composable
fun LabelNameField(isDefault: Boolean, readOnly: Boolean, name: String, onNameChange: (String) -> Unit, isValid: Boolean) {
    // No field is drawn at all for the default label, so readOnly only matters for other labels.
    if (isDefault) return
    // The red outline follows isValid alone, but the message is left out while the name is empty.
    // An empty name gets the outline without text, while a taken name like "Work" gets both the
    // outline and ButtonContent.TITLE's text.
    OutlinedTextField(
        value = name, onValueChange = onNameChange, readOnly = readOnly, singleLine = true, isError = !isValid,
        label = { Text(stringResource(R.string.label_name)) },
        supportingText = if (isValid || name.isEmpty()) null else { { ButtonContent.TITLE(null, V.q_2(currentComposer), 0) } },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}

/** The colours to pick from ([colors]), the one at [selectedIndex] marked; a pick goes to [onSelect]. */
@Composable
@Suppress("UNCHECKED_CAST")
fun LabelColorRow(colors: List<*>, selectedIndex: Int, onMore: () -> Any?, onSelect: Function1<*, *>) {
    // Swatches are composed lazily in one horizontal row, 8 dp apart, with 16 dp side padding.
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One item per colour: LazySettingsItem gets the whole list, the selected index and the
        // item index. onSelect is cast without a check to take an Int, so callers must pass a
        // function of the index.
        items(colors.size) { index ->
            LazySettingsItem(colors, selectedIndex, true, onSelect as (Int) -> Unit)
                .invoke(androidx.compose.foundation.lazy.a(this), index, V.q_2(currentComposer), 0)
        }
    }
}

/** One colour swatch: a circle, ringed when [selected]. */
@Composable
fun ColorSwatch(color: Long, onClick: () -> Any?, selected: Boolean) {
    // The border comes before the padding and the fill, so the ring sits at the 40 dp edge and the
    // colour fills the inner 32 dp circle; unselected, the border is 0 dp wide. The selected
    // semantics let accessibility services read which swatch is chosen.
    Box(
        Modifier.size(40.dp).semantics { this.selected = selected; contentDescription = "Colour" }
            .border(if (selected) 3.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
            .padding(4.dp).background(S.color(color), CircleShape).clickable { onClick() },
    )
}

/** Countdown or flow timer. */
@Composable
fun TimerTypeSelector(isCountdown: Boolean, onChange: (Any?) -> Any?) {
    // Two segments, countdown first; the segment whose flag equals isCountdown is selected.
    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(16.dp)) {
        // A click reports that segment's flag even when it is already selected, and
        // itemShape(index, 2) rounds only the outer corners of the pair.
        listOf(true to R.string.countdown, false to R.string.flow_timer).forEachIndexed { index, (countdown, text) ->
            SegmentedButton(
                selected = isCountdown == countdown, onClick = { onChange(countdown) },
                shape = SegmentedButtonDefaults.itemShape(index, 2),
            ) { Text(stringResource(text)) }
        }
    }
}

/** A number of the timer profile in [min]..[max], with − and + buttons, and an optional on/off switch. */
@Composable
fun NumberListItem(
    title: String, value: Int, min: Int, max: Int, enabled: Boolean, onValueChange: (Any?) -> Any?,
    hasSwitch: Boolean, switchValue: Boolean, onSwitch: ((Any?) -> Any?)?,
) {
    ListItem(
        headlineContent = { Text(title) },
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Minus is disabled at min, so with min 1 and value 1 it cannot go lower; enabled
                // false disables both buttons.
                TextButton({ onValueChange(value - 1) }, enabled = enabled && value > min) { Text("−") }
                Text("$value")
                // Plus is disabled at max, so with max 240 and value 240 it cannot go higher.
                TextButton({ onValueChange(value + 1) }, enabled = enabled && value < max) { Text("+") }
                // The switch ignores enabled and shows switchValue; with onSwitch null a flip
                // reports nothing.
                if (hasSwitch) Switch(switchValue, { onSwitch?.invoke(it) })
            }
        },
    )
}

/**
 * NumberListItem as the label form's rows call it, with the composer: a number in [min]..[max] (both 0: 1..240)
 * with an optional switch; the mask leaves enabled on at bit 4.
 */
fun NumberListItem(
    title: String, value: Int, min: Int, max: Int, enabled: Boolean, p5: Boolean, p6: Any?, onValueChange: Function1<*, *>,
    p8: Any?, hasSwitch: Boolean, switchValue: Boolean, onSwitch: Function1<*, *>?, composer: V.l_2, changed: Int, default: Int,
) = @Suppress("UNCHECKED_CAST") composer.call {
    // Only the pair 0 and 0 becomes 1..240; any other pair, such as 0..10, passes as it is. Bit 16
    // of default forces the row enabled: with default 16 it is on whatever enabled says, and with
    // default 0 enabled passes through.
    NumberListItem(
        title, value, if (min == 0 && max == 0) 1 else min, if (min == 0 && max == 0) 240 else max,
        (default and 16) != 0 || enabled, onValueChange as (Any?) -> Any?, hasSwitch, switchValue, onSwitch as ((Any?) -> Any?)?,
    )
}

/** The info dialog of the timer profile. */
@Composable
fun InfoDialog(title: String, text: String, onDismiss: () -> Any?) {
    // Tapping outside and the OK button both call onDismiss, so the dialog has no separate confirm
    // action.
    AlertDialog(
        onDismissRequest = { onDismiss() }, title = { Text(title) }, text = { Text(text) },
        confirmButton = { TextButton({ onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
    )
}

/** An info button: the leading content of the label form's rows. */
@Composable
fun InfoButton(onClick: () -> Any?) {
    // Clicks are wrapped in a lambda so that onClick's return value is dropped.
    app.ui.common.ShapeButton({ onClick() }, LabelIcons.info, stringResource(R.string.label_info_title))
}
