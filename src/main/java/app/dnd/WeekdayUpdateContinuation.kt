/*
 * Wraps the weekday in a ValueTransform with the fixed first argument 24. The store then applies
 * it through transform on its own coroutine context.
 */
package app.dnd

import common.ValueTransform
import java.time.DayOfWeek
import kotlinx.coroutines.withContext
import data.DataStore

suspend fun SettingsViewModel.updateWeekday(week: DayOfWeek) {
    val dataStore = repository as DataStore
    withContext(dataStore.context) { dataStore.transform(ValueTransform(24, week)) }
}
