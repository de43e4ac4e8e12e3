package app.flow

import androidx.compose.material3.TimePickerState
import app.dnd.SettingsViewModel

/**
 * The sounds screen's actions on its view model: 0 and 1 open and close the work sound picker, 4 and 2
 * the break sound picker, 3 closes the time picker.
 */
class SettingsAction(private val viewModel: SettingsViewModel, private val kind: Int) : () -> Unit {
    /**
     * Kind 3 and any other unlisted kind fall through to setHidden(false).
     */
    override fun invoke() = when (kind) {
        0 -> viewModel.setPriority(true)
        1 -> viewModel.setPriority(false)
        2 -> viewModel.setVibrate(false)
        4 -> viewModel.setVibrate(true)
        else -> viewModel.setHidden(false)
    }
}

/** The sounds screen's setters: those of the settings screen. */
fun SettingsCallback(viewModel: SettingsViewModel, kind: Int) = SettingsActionHandler(viewModel, kind)

/** The time picker's confirm: that of the settings screen. */
fun TimeSelectedCallback(viewModel: SettingsViewModel, time: TimePickerState, kind: Int) = ReminderTimeHandler(viewModel, time, kind)
