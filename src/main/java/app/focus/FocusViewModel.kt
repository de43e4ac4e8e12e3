package app.focus

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Repository
import app.model.Session
import app.model.SettingsRepository
import app.ui.RecordSnapshot
import app.productivity.ClockService
import app.alarm.SessionEndAlarm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timer.SessionType
import timer.TimerListener
import timer.TimerManager
import timer.TimerState

/** The timer's loading state: the settings are loaded, with the timer mode. */
data class FocusState(val loaded: Boolean = false, val timerMode: Int = 0)

/**
 * The timer screen's view model: its state, the clock and the sessions, and the timer's actions on
 * the [timerManager] (start, pause, resume, reset), whose own clock measures the running time; the
 * [sessionEnd] alarm follows the running countdown and announces its end.
 */
class FocusViewModel(
    val clock: ClockService,
    val repository: Repository,
    private val timerManager: TimerManager,
    private val settingsRepository: SettingsRepository,
    private val sessionEnd: SessionEndAlarm,
) : ViewModel() {
    val state = MutableStateFlow(FocusState())

    /** The timer: its type, profile, start (0 when idle) and pause. */
    val timer: StateFlow<TimerState> get() = timerManager.timerState

    /** The milliseconds that the session has run, paused time left out; moves every second while it runs. */
    val elapsed = MutableStateFlow(timerManager.elapsed())

    /**
     * The session that has just finished (its end as timestamp, its duration in minutes, label, kind
     * and notes), not yet saved; null when none. A countdown that reaches its end sets it; the
     * finished-session sheet shows it, saves it on [next] and calls [clearFinishedSession] when it is
     * done with it.
     */
    val finishedSession = MutableStateFlow<Session?>(null)

    /** When the finished session ended, on the elapsed clock: the timer is idle from then on. */
    private var idleSince = 0L

    private var ticker: Job? = null

    /** The timer's events: a new profile (BackgroundTaskRunner kind 15) may change or restart the running session. */
    private val listener = TimerListener { follow() }

    init {
        timerManager.listeners += listener
    }

    override fun onCleared() {
        timerManager.listeners -= listener
    }

    /** A tap on the timer: starts it when idle, else pauses or resumes it. */
    fun toggle() {
        val current = timer.value
        when {
            current.startTime == 0L -> timerManager.start()
            current.pausedAt != 0L -> timerManager.resume()
            else -> timerManager.pause()
        }
        follow()
    }

    /** The ticker runs while the timer runs, and the alarm follows the countdown's end. */
    private fun follow() {
        ticker?.cancel()
        ticker = if (timer.value.startTime != 0L && timer.value.pausedAt == 0L) viewModelScope.launch { while (tick()) delay(1000) } else null
        elapsed.value = timerManager.elapsed()
        sessionEnd.follow(timer.value, elapsed.value)
    }

    /** Stops the timer without keeping the session; the timer's listener ([follow]) stops the ticker and the alarm. */
    fun reset() = timerManager.reset()

    /** Ends the gesture tutorial for good. */
    fun finishTutorial() = settingsRepository.edit { it.copy(showTutorial = false) }

    /** The sheet is done with the finished session: its sound, flashlight and notification end too. */
    fun clearFinishedSession() {
        finishedSession.value = null
        sessionEnd.stop()
    }

    /** The finished session as the sheet reads it: a work session's label as title (blank for a break), its minutes, the idle time. */
    fun finishedRecord(session: Session) = RecordSnapshot(
        title = if (session.isWork) session.label else "", durationMinutes = session.duration,
        isIdle = timer.value.startTime == 0L, idleStartElapsedMs = idleSince,
    )

    fun updateNotes(notes: String) = finishedSession.update { it?.copy(notes = notes) }

    /** Saves the finished session, with the idle minutes since its end when [includeIdle], and starts the following one. */
    fun next(includeIdle: Boolean) {
        val session = finishedSession.value ?: return
        val idleMinutes = if (includeIdle) (SystemClock.elapsedRealtime() - idleSince) / 60_000 else 0
        viewModelScope.launch { repository.saveEntry(session.copy(duration = session.duration + idleMinutes)) }
        timerManager.timerState.update { it.following(session.isWork, session.duration) }
        toggle()
    }

    /** The sheet's next for the running session: it ends now and is saved, with [notes], for the minutes that it ran; the following one starts. */
    fun skip(notes: String) {
        if (timer.value.startTime == 0L) return
        finishedSession.value = sessionOf(timer.value, timerManager.elapsed() / 60_000).copy(notes = notes)
        reset()
        next(false)
        finishedSession.value = null
    }

    /** The session [state], ended now after [minutes], under the settings' label. */
    fun sessionOf(state: TimerState, minutes: Long) =
        Session(0, clock.now(), minutes, 0, settingsRepository.settings.value.labelName, "", state.type == SessionType.WORK, false)

    /** Updates the running time; false once a countdown has reached its end, which finishes the session. */
    private suspend fun tick(): Boolean {
        val running = timer.value
        elapsed.value = timerManager.elapsed()
        if (!running.countsDown || elapsed.value < running.durationMillis) return true
        finish(running)
        return false
    }

    /**
     * A countdown reached its end: it is announced, and the session becomes the [finishedSession]; with
     * the automatic start of the following session (breaks; work sessions too after a break), it is saved
     * as it is and the following one starts without the sheet.
     */
    private suspend fun finish(finished: TimerState) {
        reset()
        sessionEnd.announce(finished)
        val session = sessionOf(finished, finished.durationMillis / 60_000)
        idleSince = SystemClock.elapsedRealtime()
        finishedSession.value = session
        val autoStart = settingsRepository.settings.value.workSchedule
        if (autoStart.breakEnabled && (session.isWork || autoStart.locked)) {
            next(false)
            finishedSession.value = null
        }
    }
}
