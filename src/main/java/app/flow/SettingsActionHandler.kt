package app.flow

import androidx.lifecycle.viewModelScope
import app.data.Entry
import app.data.ThemePreference
import app.settings.PreferencesViewModel
import app.util.dayOfWeekNumber
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * kind fixes the expected type of p1: Boolean, Int or Entry depending on the branch. A mismatched
 * argument throws ClassCastException synchronously, before any coroutine launches.
 */
private fun SettingsActionHandler(viewModel: PreferencesViewModel,kind: Int) : (Any?) -> Unit = object: (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.FlagApplyContinuation( value)
				}
			}

			1 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.FlagPostContinuation( value)
				}
			}

			2 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.FlagPostContinuation( value)
				}
			}

			3 -> {
				val value = p1 as Entry
				// The Entry is encoded to JSON on the calling thread, so only the resulting string
				// is handed on.
				val str = Json.encodeToString(Entry.serializer(), value)
				viewModel.setQuery(str)
			}

			4 -> {
				val value = p1 as Entry
				val str = Json.encodeToString(Entry.serializer(), value)
				viewModel.viewModelScope.launch {
					app.dnd.RunSearchJob(str)
				}
			}

			5 -> {
				val value = p1 as Entry
				val str = Json.encodeToString(Entry.serializer(), value)
				viewModel.setQuery(str)
			}

			6 -> {
				val value = p1 as Entry
				val str = Json.encodeToString(Entry.serializer(), value)
				viewModel.viewModelScope.launch {
					app.dnd.StringSendContinuation( str)
				}
			}

			7 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.FlagDispatchContinuation( value)
				}
			}

			8 -> {
				val value = p1 as Int
				viewModel.viewModelScope.launch {
					app.dnd.SetCountJob( value)
				}
			}

			9 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ToggleEnabledJob( value)
				}
			}

			10 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ToggleHiddenJob( value)
				}
			}

			11 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ToggleStateJob( value)
				}
			}

			12 -> {
				// The Int argument is widened to Float before launching. For example, 3 becomes
				// 3.0f.
				val value = (p1 as Int).toFloat()
				viewModel.viewModelScope.launch {
					viewModel.SetScaleContinuation( value)
				}
			}

			13 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.PermissionStateContinuation( value)
				}
			}

			14 -> {
				val value = p1 as Int
				// value indexes PreferencesViewModel.ACTIVE_DAYS. An index outside its bounds
				// throws before anything is launched.
				val day = dayOfWeekNumber(PreferencesViewModel.ACTIVE_DAYS[value])
				viewModel.viewModelScope.launch {
					app.dnd.IntSendContinuation( day)
				}
			}

			15 -> {
				val value = p1 as Int
				// value is an ordinal into ThemePreference.entries, so reordering that enum
				// changes which theme each index selects.
				val theme = ThemePreference.entries[value]
				viewModel.viewModelScope.launch {
					app.dnd.ApplyTargetJob( theme)
				}
			}

			16 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ReloadJob( value)
				}
			}

			17 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.RefreshOnSuccessContinuation( value)
				}
			}

			18 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ConditionalRefreshContinuation( value)
				}
			}

			19 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.BoolStoreContinuation( value)
				}
				// This runs immediately, without waiting for the launched store to finish. Turning
				// the flag off therefore calls requestPolicyAccess(false) before the value is
				// persisted.
				if (!value) {
					viewModel.requestPolicyAccess(false)
				}
			}

			20 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.FlagStoreContinuation( value)
				}
				if (!value) {
					viewModel.requestPolicyAccess(false)
				}
			}

			21 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.FlagStoreContinuation( value)
				}
				if (!value) {
					viewModel.requestPolicyAccess(false)
				}
			}

			22 -> {
				val value = p1 as Boolean
				// This is the only branch that calls requestPolicyAccess with the incoming value
				// itself, and it does so without launching a coroutine.
				viewModel.requestPolicyAccess(value)
			}

			23 -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ClearSelectionJob(value)
				}
			}

			else -> {
				val value = p1 as Boolean
				viewModel.viewModelScope.launch {
					app.dnd.ResetJob(value)
				}
			}
		}
	}
}
