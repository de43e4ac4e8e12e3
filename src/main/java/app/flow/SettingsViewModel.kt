/*
 * Holds an EntryRepository and exposes prefs and times as read-only StateFlows. Each starts empty
 * and can only be written through its private mutable flow.
 */
package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.EntryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel(
    val repository: EntryRepository
) : ViewModel() {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    private val mutablePrefs = MutableStateFlow(emptyList<Any>())

    val prefs = mutablePrefs.asStateFlow()

    private val mutableTimes = MutableStateFlow(emptyList<Any>())

    val times = mutableTimes.asStateFlow()

    /**
     * Loading starts when the view model is built, so collectors may first see the empty lists.
     */
    init { viewModelScope.launch { loadPrefs() } }
}
