package app.productivity

/** The wall clock: now() is the current time in milliseconds since the epoch. */
fun interface ClockService {
    fun now(): Long

    companion object {
        val System = ClockService { java.lang.System.currentTimeMillis() }
    }
}
