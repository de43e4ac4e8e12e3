package app.ui.common

import V.call
import V.l_2
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow.ComposableContent
import app.ui.components.LabeledRow
import com.apps.adrcotfas.goodtime.R

/** Composables that several screens share. */
object CommonComposables {
    /**
     * A dialog that picks a time of day on [state]: the clock dial or the text input (the button beside
     * Cancel switches between them), then Cancel ([onDismiss]) or OK ([onConfirm] with [state]).
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun TimePickerDialog(
        modifier: Modifier?, onConfirm: (Any?) -> Unit, onDismiss: () -> Unit, state: TimePickerState,
        composer: l_2, changed: Int,
    ) = composer.call {
        // Saveable, so the choice between dial and text input survives recreation. It starts on
        // the dial.
        val showPicker = rememberSaveable { mutableStateOf(true) }
        // A null modifier falls back to the plain Modifier.
        BasicAlertDialog(onDismissRequest = onDismiss, modifier = modifier ?: Modifier) {
            // the dialog body: the title, the dial or text input, then the switch between them, Cancel and OK
            val icon = if (showPicker.value) keyboardIcon else clockIcon
            // The switch button shows the other mode's icon: the keyboard while the dial is up,
            // the clock while the text input is. OK returns the same state object, so the picked
            // hour and minute are read from it.
            LabeledRow(
                1, d0.j_2.c(-1, ComposableContent(4, state, showPicker)), d0.j_2.c(-2, ComposableContent(3, showPicker, icon)),
                stringResource(R.string.time_picker_title), onDismiss, { onConfirm(state) },
            )(V.q_2(currentComposer), 0)
        }
    }

    /** The string of the resource [id]. */
    @JvmStatic
    fun stringRes(composer: l_2, id: Int): String = I2.f_2.N(composer, id)

    /**
     * Every icon is 24 dp on a 24 x 24 viewport and filled black; Icon applies its tint over that
     * colour when it draws.
     */
    private fun icon(name: String, draw: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit) =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = draw).build()

    /** The text input: a plain keyboard shape. */
    private val keyboardIcon = icon("Keyboard") {
        moveTo(3f, 6f); lineTo(21f, 6f); lineTo(21f, 18f); lineTo(3f, 18f); close()
    }

    /** The clock dial: a plain round shape. */
    private val clockIcon = icon("Clock") {
        moveTo(12f, 3f)
        // Ending 0.01 left of the start gives a near-full circle of radius 9 around (12,12). An
        // end point equal to the start would draw no arc.
        arcTo(9f, 9f, 0f, true, true, 11.99f, 3f)
        close()
    }
}
