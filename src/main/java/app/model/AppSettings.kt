package app.model

import app.data.ThemePreference
import data.PermissionState
import kotlinx.serialization.Serializable

/** A mode setting of a part of the app (list mode, timer mode...). */
@Serializable
data class ModeSettings(val mode: Int = 0, val flag: Boolean = false)

/**
 * The user's settings, persisted by the settings store. Fields are stored under the names that
 * their writers use; the screens' names for them are read-only views below.
 */
@Serializable
data class AppSettings(
    /** The theme. */
    val backgroundImageScale: ThemePreference = ThemePreference.SYSTEM,
    /** The device's dynamic colours (API 31 and up). */
    val isLockedAndCharging: Boolean = false,
    /** Keep the screen on while the timer runs. */
    val priority: Boolean = true,
    /** Full screen while the timer runs. */
    val notificationsHidden: Boolean = false,
    /** The timer toggles (Do Not Disturb, show over the lock screen, ...) and the launcher icon. */
    val toggles: ToggleSettings = ToggleSettings(),
    /** Start the work session on its own (pro; needs the break to start on its own). */
    val isScreenOn: Boolean = false,
    /** The productivity reminder is on. */
    val isLocked: Boolean = false,
    /** The productivity reminder's days and time. */
    val breakTime: SubscriptionSet = SubscriptionSet(),
    /** The first day of the week, 1 Monday ... 7 Sunday. */
    val firstDay: Int = 1,
    /** When the statistics day starts, in seconds after midnight. */
    val workStart: Int = 0,
    val notificationPermission: PermissionState = PermissionState.DENIED,
    val showTutorial: Boolean = true,
    val isPro: Boolean = false,
    val isUserPresent: Boolean = false,
    val scheduledScreenBrightnessDay: Int = 0,
    val backgroundImageAlpha: Float = 1f,
    val timerLockedSoundSelected: Boolean = false,
    val backgroundImageHideDuringWork: Boolean = false,
    val timerLockedSoundScreenOn: Boolean = false,
    /** The settings were changed elsewhere and the screen reads them again. */
    val refreshRequired: Boolean = false,
    val vibrationEnabled: Boolean = true,
    val insistentNotification: Boolean = false,
    val flashlight: Boolean = false,
    /** The notification sounds of work and break, as JSON. */
    val workSound: String = "",
    val breakSound: String = "",
    val display: DisplaySettings = DisplaySettings(),
    val level: Int = 0,
    val options: List<String> = emptyList(),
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
    val backupSettings: model.BackupSettings = model.BackupSettings(),
    /** The sounds that the user added. */
    val userSounds: Set<settings.SoundData> = emptySet(),
    /** The label of the timer's sessions. */
    val labelName: String = dao.DEFAULT_LABEL,
    /** The limit of items that a list keeps. */
    val itemLimit: Int = 0,
    /** How lists are sorted and shown, how dates are written, the screen the app opens on. */
    val sortOrder: Int = 0,
    val viewMode: Int = 0,
    val dateFormat: String = "",
    val startScreen: Int = 0,
    /** The label's description, and the compact layout. */
    val description: String = "",
    val isCompact: Boolean = false,
) {
    val theme: ThemePreference get() = backgroundImageScale
    val dynamicColor: Boolean get() = isLockedAndCharging
    val keepScreenOn: Boolean get() = priority
    val fullscreenMode: Boolean get() = notificationsHidden
    val dndDuringWork: Boolean get() = toggles.explainerLoading
    val showWhenLocked: Boolean get() = toggles.pendingGrantedAfterCheck
    val isPremium: Boolean get() = isPro
    val firstDayOfWeek: Int get() = firstDay
    val dayStartSeconds: Int get() = workStart
    val seconds: Int get() = workStart
    val label: String get() = labelName
    val categoryTextColor: Int get() = display.colorIndex
    val schedule: SubscriptionSet get() = breakTime

    /** The sounds screen's names: vibration on, its strength, flashlight, insistent notification. */
    val workSoundEnabled: Boolean get() = vibrationEnabled
    val workProportion: Int get() = level
    val presetBreakEnabled: Boolean get() = flashlight
    val countExtraEnabled: Boolean get() = insistentNotification
    val overrideDefaultEnabled: Boolean get() = insistentNotification
    val alarmTime: SubscriptionSet get() = breakTime

    val workSchedule: WorkSchedule
        get() = WorkSchedule(
            mode = backgroundImageScale,
            vibrate = isLockedAndCharging,
            sound = toggles.sound,
            muted = toggles.explainerLoading,
            notifyOnEnd = toggles.pendingGrantedAfterCheck,
            breakEnabled = toggles.bulkCreating,
            locked = isScreenOn,
            reminder = isLocked,
        )

    fun isProVersion(): Boolean = isPro
}
