package x3

/** The main screen's state, which the root content follows. */
data class d_2(
    /** Starts at the gesture tutorial. */
    val b: Boolean = false,
    /** The setting that keeps the screen on while the timer runs. */
    val c: Boolean = false,
    /** Do Not Disturb lets only priority interruptions through during work (setting). */
    val d: Boolean = false,
    /** The user has the pro upgrade. */
    val e: Boolean = false,
    /** A work session runs, so the interruption filter follows [d]. */
    val f: Boolean = false,
    /** The timer runs full screen. */
    val i: Boolean = false,
    /** The timer runs. */
    val j: Boolean = false,
    /** The timer shows over the lock screen. */
    val k: Boolean = false,
)
