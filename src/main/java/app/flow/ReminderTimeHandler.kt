package app.flow

import androidx.compose.material3.TimePickerState
import androidx.lifecycle.viewModelScope
import app.dnd.SettingsViewModel
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalTime
import app.dnd.requestIndex

/**
 * The time is read from the TimePickerState captured when the handler is created, and p1 is not used. kind 0
 * and else behave the same.
 */
fun ReminderTimeHandler(viewModel: SettingsViewModel, time: TimePickerState,kind: Int) : (TimePickerState) -> Unit = object: (TimePickerState) -> Unit {
	override fun invoke(p1: TimePickerState) {
		when (kind) {
			0 -> {
				// Converts hour and minute to seconds since midnight. For example, 7:30 gives
				// 27000. LocalTime throws if the hour is outside 0..23 or the minute outside
				// 0..59.
				val sec = LocalTime(time.hour, time.minute).toSecondOfDay()
				viewModel.viewModelScope.launch {
					viewModel.requestIndex(sec)
				}
				// Runs right after launch, so it does not wait for the request to complete.
				viewModel.setHidden(false)
			}

			1 -> {
				val sec = LocalTime(time.hour, time.minute).toSecondOfDay()
				viewModel.viewModelScope.launch {
					app.dnd.RunSaveJob(viewModel, sec)()
				}
				viewModel.setMuted(false)
			}

			else -> {
				val sec = LocalTime(time.hour, time.minute).toSecondOfDay()
				viewModel.viewModelScope.launch {
					viewModel.requestIndex(sec)
				}
				viewModel.setHidden(false)
			}
		}
	}
}
