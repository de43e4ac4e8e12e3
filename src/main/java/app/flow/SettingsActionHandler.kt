/*
 * Sends settings UI events to SettingsViewModel, with the action fixed by kind. Each call casts
 * its argument and does any conversion on the calling thread, then most kinds launch a suspend
 * call or job in viewModelScope. Some kinds share a target: 1 and 2 both post a flag, and 20 and
 * 21 both store one. Kinds 3, 5 and 22 launch nothing.
 */
package app.flow

import androidx.lifecycle.viewModelScope
import settings.SoundData
import app.data.ThemePreference
import app.dnd.SettingsViewModel
import app.util.dayOfWeekNumber
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import app.dnd.applyFlag
import app.dnd.conditionalRefresh
import app.dnd.dispatchFlag
import app.dnd.postFlag
import app.dnd.refreshOnSuccess
import app.dnd.sendIndex
import app.dnd.sendText
import app.dnd.storeBool
import app.dnd.storeFlag
import app.dnd.updatePermissionState

/**
 * kind fixes the expected type of p1: Boolean, Int or SoundData depending on the branch. A mismatched
 * argument throws ClassCastException synchronously, before any coroutine launches.
 */
fun SettingsActionHandler(viewModel: SettingsViewModel,kind: Int) : (Any?) -> Unit = object: (Any?) -> Unit {
	// Any kind outside 0 to 23, negative values included, falls to the else branch and starts
	// ResetJob.
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					viewModel.applyFlag(value)
				}
			}

			1 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					viewModel.postFlag(value)
				}
			}

			2 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					viewModel.postFlag(value)
				}
			}

			3 -> {
				val value = p1 as SoundData
				// The SoundData is encoded to JSON on the calling thread, so only the resulting string
				// is handed on.
				val str = Json.encodeToString(SoundData.serializer(), value)
				viewModel.setQuery(str)
			}

			// Unlike kinds 3 and 5, the JSON goes to a launched search job instead of being set as
			// the query right away.
			4 -> {
				val value = p1 as SoundData
				val str = Json.encodeToString(SoundData.serializer(), value)
				viewModel.viewModelScope.launch {
					app.dnd.RunSearchJob(viewModel, str)()
				}
			}

			5 -> {
				val value = p1 as SoundData
				val str = Json.encodeToString(SoundData.serializer(), value)
				viewModel.setQuery(str)
			}

			6 -> {
				val value = p1 as SoundData
				val str = Json.encodeToString(SoundData.serializer(), value)
				viewModel.viewModelScope.launch {
					viewModel.sendText(str)
				}
			}

			7 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					viewModel.dispatchFlag(value)
				}
			}

			8 -> {
				// The raw Int goes to SetCountJob unchanged.
				val value = p1 as Int
				viewModel.viewModelScope.launch {
					app.dnd.SetCountJob(viewModel, value)()
				}
			}

			9 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ToggleEnabledJob(viewModel, value)()
				}
			}

			10 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ToggleHiddenJob(viewModel, value)()
				}
			}

			11 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ToggleStateJob(viewModel, value)()
				}
			}

			12 -> {
				// The Int is widened before launch, so 3 becomes 3.0f for SetScaleJob.
				val value = (p1 as Int).toFloat()
				viewModel.viewModelScope.launch {
					app.dnd.SetScaleJob(viewModel, value)()
				}
			}

			13 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					viewModel.updatePermissionState(value)
				}
			}

			14 -> {
				val value = p1 as Int
				// value indexes SettingsViewModel.ACTIVE_DAYS. An index outside its bounds
				// throws before anything is launched.
				val day = dayOfWeekNumber(SettingsViewModel.ACTIVE_DAYS[value])
				// sendIndex receives the day number that dayOfWeekNumber maps from the list entry,
				// not the list position.
				viewModel.viewModelScope.launch {
					viewModel.sendIndex(day)
				}
			}

			15 -> {
				val value = p1 as Int
				// value is an ordinal into ThemePreference.entries. An out-of-range value throws
				// IndexOutOfBoundsException before any job starts.
				val theme = ThemePreference.entries[value]
				viewModel.viewModelScope.launch {
					app.dnd.ApplyTargetJob(viewModel, theme)()
				}
			}

			16 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ReloadJob(viewModel, value)()
				}
			}

			17 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					viewModel.refreshOnSuccess(value)
				}
			}

			18 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					viewModel.conditionalRefresh(value)
				}
			}

			19 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					viewModel.storeBool(value)
				}
				// requestPolicyAccess(false) runs only when value is false, and it does not wait
				// for the launched store to finish. Kinds 20 and 21 follow the same pattern.
				if (!value) {
					viewModel.requestPolicyAccess(false)
				}
			}

			20 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					viewModel.storeFlag(value)
				}
				if (!value) {
					viewModel.requestPolicyAccess(false)
				}
			}

			21 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					viewModel.storeFlag(value)
				}
				if (!value) {
					viewModel.requestPolicyAccess(false)
				}
			}

			22 -> {
				val value = p1 as Boolean
				// The value goes straight to requestPolicyAccess with no coroutine, so both true
				// and false reach it.
				viewModel.requestPolicyAccess(value)
			}

			23 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ClearSelectionJob(viewModel, value)()
				}
			}

			else -> {
				// The else branch still expects a Boolean. A non-Boolean argument with an unknown
				// kind throws ClassCastException.
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ResetJob(viewModel, value)()
				}
			}
		}
	}
}
