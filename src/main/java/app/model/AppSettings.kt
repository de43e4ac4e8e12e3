package app.model

import kotlinx.serialization.Serializable

/** The user's settings, persisted by the settings store. */
@Serializable
data class AppSettings(
    /** 0 follows the system, 1 light, 2 dark (ThemePreference order). */
    val theme: Int = 0,
    val dynamicColor: Boolean = false,
    val showTutorial: Boolean = true,
    val keepScreenOn: Boolean = true,
    val showWhenLocked: Boolean = false,
    val fullscreenMode: Boolean = false,
    /** Lets only priority interruptions through while a work session runs. */
    val dndDuringWork: Boolean = false,
    val isPro: Boolean = false,
)
