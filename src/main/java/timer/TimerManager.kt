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

/** The running timer: its type, profile and start time (0 when it does not run). */
data class TimerState(val type: SessionType = SessionType.WORK, val timerProfile: TimerProfile = TimerProfile(), val startTime: Long = 0)

class TimerManager(val log: Logger, val listeners: MutableList<TimerListener> = mutableListOf(), private val clock: () -> Long = System::currentTimeMillis) {
    val timerState = MutableStateFlow(TimerState())

    fun start() {
        timerState.update { it.copy(startTime = clock()) }
        listeners.forEach { it.onEvent(TimerEvent.Started) }
    }

    fun reset() {
        timerState.update { it.copy(type = SessionType.WORK, startTime = 0) }
        listeners.forEach { it.onEvent(TimerEvent.Reset) }
    }
}
