package app.dnd

import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import kotlinx.coroutines.launch

/** Adds [day] to the productivity reminder's days, or takes it out. */
fun SettingsViewModel.onToggleProductivityReminderDay(day: DayOfWeek) {
    // In the view model's scope, so it is cancelled when the view model is cleared.
    viewModelScope.launch { updateWeekday(day) }
}
