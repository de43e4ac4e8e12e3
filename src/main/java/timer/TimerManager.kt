package timer

import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

enum class SessionType { WORK, BREAK, LONG_BREAK }

/**
 * The durations of a label's sessions, in minutes; a countdown profile counts down, else up (flow). Breaks
 * follow work where they are on: the long break after every [sessionsBeforeLongBreak] work sessions of a
 * countdown where it is on; a flow break lasts the work time divided by [workBreakRatio].
 */
data class TimerProfile(
    val isCountdown: Boolean = true, val workDuration: Int = 25, val breakDuration: Int = 5, val isBreakEnabled: Boolean = true,
    val isLongBreakEnabled: Boolean = false, val longBreakDuration: Int = 15, val sessionsBeforeLongBreak: Int = 4, val workBreakRatio: Int = 3,
)

enum class TimerEvent { Started, Reset, Updated }

fun interface TimerListener {
    fun onEvent(event: TimerEvent)
}

/**
 * The running timer: its type, profile and start time (0 when it does not run); [pausedAt] is when it
 * was paused (0 when it is not); the work sessions done, and the minutes of a flow break.
 */
data class TimerState(
    val type: SessionType = SessionType.WORK, val timerProfile: TimerProfile = TimerProfile(), val startTime: Long = 0,
    val pausedAt: Long = 0, val workSessions: Int = 0, val flowBreakMinutes: Long = 0,
) {
    /** A flow profile's work counts up; every other session counts down. */
    val countsDown: Boolean get() = timerProfile.isCountdown || type != SessionType.WORK

    /** A countdown's length in milliseconds. */
    val durationMillis: Long
        get() = 60_000L * when (type) {
            SessionType.WORK -> timerProfile.workDuration.toLong()
            SessionType.LONG_BREAK -> timerProfile.longBreakDuration.toLong()
            // A flow profile's break lasts flowBreakMinutes, set by following() when work ends; a
            // countdown profile uses its fixed break.
            SessionType.BREAK -> if (timerProfile.isCountdown) timerProfile.breakDuration.toLong() else flowBreakMinutes
        }

    /** The state for the session after a work session ([wasWork]) of [minutes] or a break: work after a break; after work the long break, the break or work again. */
    fun following(wasWork: Boolean, minutes: Long): TimerState {
        // After a break, only the type changes; the work count and the flow minutes stay.
        if (!wasWork) return copy(type = SessionType.WORK)
        val done = workSessions + 1
        val next = when {
            // This counts the session just finished. With 4 before a long break, the 4th, 8th, and
            // so on lead to the long break. sessionsBeforeLongBreak must not be 0, or % throws.
            timerProfile.isCountdown && timerProfile.isLongBreakEnabled && done % timerProfile.sessionsBeforeLongBreak == 0 -> SessionType.LONG_BREAK
            timerProfile.isBreakEnabled -> SessionType.BREAK
            else -> SessionType.WORK
        }
        // Integer division: 50 minutes of work with ratio 3 give a 16-minute flow break.
        // workBreakRatio must not be 0.
        return copy(type = next, workSessions = done, flowBreakMinutes = minutes / timerProfile.workBreakRatio)
    }
}

/**
 * Times are in clock's milliseconds; a startTime of 0 means the timer is not running.
 */
class TimerManager(val log: Logger, val listeners: MutableList<TimerListener> = mutableListOf(), private val clock: () -> Long = System::currentTimeMillis) {
    val timerState = MutableStateFlow(TimerState())

    fun start() {
        timerState.update { it.copy(startTime = clock()) }
        // Listeners run on the caller's thread, after the new start time is in the state.
        listeners.forEach { it.onEvent(TimerEvent.Started) }
    }

    /** Stops the running time of a running timer. */
    fun pause() = timerState.update { if (it.startTime == 0L || it.pausedAt != 0L) it else it.copy(pausedAt = clock()) }

    /** Goes on from where a paused timer stopped. */
    fun resume() = timerState.update { if (it.pausedAt == 0L) it else it.copy(startTime = it.startTime + clock() - it.pausedAt, pausedAt = 0) }

    /** The milliseconds that the timer has run, paused time left out. */
    fun elapsed(): Long = timerState.value.let { if (it.startTime == 0L) 0 else (if (it.pausedAt != 0L) it.pausedAt else clock()) - it.startTime }

    fun reset() {
        // Only the type and times are cleared; the work-session count and the profile are kept.
        timerState.update { it.copy(type = SessionType.WORK, startTime = 0, pausedAt = 0) }
        listeners.forEach { it.onEvent(TimerEvent.Reset) }
    }
}
