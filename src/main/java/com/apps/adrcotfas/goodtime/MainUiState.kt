package com.apps.adrcotfas.goodtime

/** The main screen's state, which the root content follows. */
data class MainUiState(
    /** Starts at the gesture tutorial. */
    val showTutorial: Boolean = false,
    /** The setting that keeps the screen on while the timer runs. */
    val keepScreenOn: Boolean = false,
    /** Do Not Disturb lets only priority interruptions through during work (setting). */
    val dndDuringWork: Boolean = false,
    /** The user has the pro upgrade. */
    val isPro: Boolean = false,
    /** A work session runs, so the interruption filter follows [dndDuringWork]. */
    val workRunning: Boolean = false,
    /** The timer runs full screen. */
    val fullscreen: Boolean = false,
    /** The timer runs. */
    val timerRunning: Boolean = false,
    /** The timer shows over the lock screen. */
    val showWhenLocked: Boolean = false,
)
