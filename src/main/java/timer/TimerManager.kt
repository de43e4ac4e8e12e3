package timer

import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

enum class SessionType { WORK, BREAK, LONG_BREAK }

/** The durations of a label's sessions, in minutes; a countdown profile counts down, else up. */
data class TimerProfile(val isCountdown: Boolean = true, val workDuration: Int = 25, val breakDuration: Int = 5)

enum class TimerEvent { Started, Reset, Updated }

fun interface TimerListener {
    fun onEvent(event: TimerEvent)
}

/**
 * The running timer: its type, profile and start time (0 when it does not run); [pausedAt] is when it
 * was paused (0 when it is not).
 */
data class TimerState(
    val type: SessionType = SessionType.WORK, val timerProfile: TimerProfile = TimerProfile(), val startTime: Long = 0,
    val pausedAt: Long = 0,
) {
    /** A countdown's length in milliseconds. */
    val durationMillis: Long
        get() = (if (type == SessionType.WORK) timerProfile.workDuration else timerProfile.breakDuration) * 60_000L
}

class TimerManager(val log: Logger, val listeners: MutableList<TimerListener> = mutableListOf(), private val clock: () -> Long = System::currentTimeMillis) {
    val timerState = MutableStateFlow(TimerState())

    fun start() {
        timerState.update { it.copy(startTime = clock()) }
        listeners.forEach { it.onEvent(TimerEvent.Started) }
    }

    /** Stops the running time of a running timer. */
    fun pause() = timerState.update { if (it.startTime == 0L || it.pausedAt != 0L) it else it.copy(pausedAt = clock()) }

    /** Goes on from where a paused timer stopped. */
    fun resume() = timerState.update { if (it.pausedAt == 0L) it else it.copy(startTime = it.startTime + clock() - it.pausedAt, pausedAt = 0) }

    /** The milliseconds that the timer has run, paused time left out. */
    fun elapsed(): Long = timerState.value.let { if (it.startTime == 0L) 0 else (if (it.pausedAt != 0L) it.pausedAt else clock()) - it.startTime }

    fun reset() {
        timerState.update { it.copy(type = SessionType.WORK, startTime = 0, pausedAt = 0) }
        listeners.forEach { it.onEvent(TimerEvent.Reset) }
    }
}
