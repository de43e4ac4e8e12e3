package model

/** A session of the timer. */
data class TimerSession(val id: Long)
