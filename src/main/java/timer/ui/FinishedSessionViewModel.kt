package timer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Repository
import app.productivity.ClockService
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The finished-session sheet's state: whether the notes field takes input, today's work and break
 * (idle) totals for the summary, and whether a save runs.
 */
data class LibraryComposable(
    val notesEnabled: Boolean = true,
    val workTimeMs: Long = 0,
    val idleTimeMs: Long = 0,
    val isSaving: Boolean = false,
)

/** The finished-session sheet's view model: today's totals from the stored sessions. */
class FinishedSessionViewModel(repository: Repository, clock: ClockService) : ViewModel() {
    /**
     * Recomputed on each change of the stored sessions. The day starts at midnight in the device's
     * zone, so the totals do not roll over at midnight until the sessions change again.
     */
    val uiState: StateFlow<LibraryComposable> = repository.dao.getAll().map { sessions ->
        val dayStart = Instant.ofEpochMilli(clock.now()).atZone(ZoneId.systemDefault()).toLocalDate()
            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Sessions from that midnight on; work goes to the first list, everything else to the
        // breaks.
        val (work, breaks) = sessions.filter { it.timestamp >= dayStart }.partition { it.isWork }
        // Durations are in minutes, so two 25-minute work sessions give 3,000,000 ms. Eager
        // sharing has the state ready before the sheet reads it.
        LibraryComposable(workTimeMs = work.sumOf { it.duration } * 60_000, idleTimeMs = breaks.sumOf { it.duration } * 60_000)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LibraryComposable())
}
