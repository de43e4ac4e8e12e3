package app.flow

import androidx.lifecycle.viewModelScope
import app.dnd.SettingsViewModel
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalTime
import S.g6_2
import S.h6_2
import S.a
import S.b
import app.dnd.requestIndex

/**
 * The time is read from the h6_2 captured when the handler is created, and p1 is not used. kind 0
 * and else behave the same.
 */
fun ReminderTimeHandler(viewModel: SettingsViewModel, time: h6_2,kind: Int) : (g6_2) -> Unit = object: (g6_2) -> Unit {
	override fun invoke(p1: g6_2) {
		when (kind) {
			0 -> {
				// Converts hour and minute to seconds since midnight. For example, 7:30 gives
				// 27000. LocalTime throws if the hour is outside 0..23 or the minute outside
				// 0..59.
				val sec = LocalTime(time.a(), time.b()).toSecondOfDay()
				viewModel.viewModelScope.launch {
					viewModel.requestIndex(sec)
				}
				// Runs right after launch, so it does not wait for the request to complete.
				viewModel.setHidden(false)
			}

			1 -> {
				val sec = LocalTime(time.a(), time.b()).toSecondOfDay()
				viewModel.viewModelScope.launch {
					app.dnd.RunSaveJob(viewModel, sec)()
				}
				viewModel.setMuted(false)
			}

			else -> {
				val sec = LocalTime(time.a(), time.b()).toSecondOfDay()
				viewModel.viewModelScope.launch {
					viewModel.requestIndex(sec)
				}
				viewModel.setHidden(false)
			}
		}
	}
}
