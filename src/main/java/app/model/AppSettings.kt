package app.model

import kotlinx.serialization.Serializable

/** A mode setting of a part of the app (list mode, timer mode...). */
@Serializable
data class ModeSettings(val mode: Int = 0, val flag: Boolean = false)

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
    /** The first day of the week, 1 Monday ... 7 Sunday. */
    val firstDayOfWeek: Int = 1,
    /** When the statistics day starts, in seconds after midnight. */
    val dayStartSeconds: Int = 0,
    /** The time of day of the work day's start, in seconds after midnight. */
    val seconds: Int = 0,
    val uiSettings: ModeSettings = ModeSettings(),
    val timerSettings: ModeSettings = ModeSettings(),
    val timer: ModeSettings = ModeSettings(),
    val primaryOption: Int = 0,
    val secondaryOption: Int = 0,
    val subscriptionBannerDismissed: Boolean = false,
    val subscriptionLastSuccessfulRefreshAt: Boolean = false,
    val onboardingSplashShown: Boolean = false,
    val preferences: app.prefs.PreferenceStore = app.prefs.PreferenceStore(),
    val notificationsEnabled: Boolean = true,
    val selectedIds: List<Long> = emptyList(),
    /** The label of the timer's sessions. */
    val labelName: String = dao.DEFAULT_LABEL,
)
