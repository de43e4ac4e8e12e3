package app.model

import app.data.ThemePreference
import kotlinx.serialization.Serializable

/**
 * The toggles of the timer's screen, and the launcher icon (sound). Their stored names are those of
 * the state that the settings store updates; WorkSchedule reads them under the screen's names.
 */
@Serializable
data class ToggleSettings(
    val tag: String? = null,
    /** Do Not Disturb during work. */
    val explainerLoading: Boolean = false,
    /** Start the break on its own (pro). */
    val bulkCreating: Boolean = false,
    /** Show the timer over the lock screen. */
    val pendingGrantedAfterCheck: Boolean = false,
    val pendingProductDetailsAfterConnect: Boolean = false,
    val goalSessionNudgeAllowed: Boolean = false,
    val enrichmentSplashMinElapsed: Boolean = false,
    val useAmodalSuggestionTransition: Boolean = false,
    /** The launcher icon, an index of the icon names. */
    val sound: Int = 0,
) {
    companion object {
        /** copy with a default mask: bit i set keeps field i. */
        @JvmStatic
        fun copy(
            s: ToggleSettings, tag: String?, b1: Boolean, b2: Boolean, b3: Boolean, b4: Boolean, b5: Boolean,
            b6: Boolean, b7: Boolean, sound: Int, mask: Int,
        ): ToggleSettings {
            fun keep(bit: Int) = (mask shr bit) and 1 != 0
            return ToggleSettings(
                if (keep(0)) s.tag else tag, if (keep(1)) s.explainerLoading else b1, if (keep(2)) s.bulkCreating else b2,
                if (keep(3)) s.pendingGrantedAfterCheck else b3, if (keep(4)) s.pendingProductDetailsAfterConnect else b4,
                if (keep(5)) s.goalSessionNudgeAllowed else b5, if (keep(6)) s.enrichmentSplashMinElapsed else b6,
                if (keep(7)) s.useAmodalSuggestionTransition else b7, if (keep(8)) s.sound else sound,
            )
        }
    }
}

/** The productivity reminder: the days it reminds on, and the time of day in seconds after midnight. */
@Serializable
data class SubscriptionSet(val days: List<Int> = listOf(1, 2, 3, 4, 5), val time: Int = 9 * 3600) {
    val secondOfDay: Int get() = time

    companion object {
        /** copy with a default mask: bit i set keeps field i. */
        @JvmStatic
        fun copy(s: SubscriptionSet, days: List<Int>?, time: Int, mask: Int) =
            SubscriptionSet(if ((mask and 1) != 0) s.days else days!!, if ((mask and 2) != 0) s.time else time)
    }
}

/** The timer's display: sizes, a colour index and what it shows. */
@Serializable
data class DisplaySettings(
    val timerSize: Float = 1f,
    val labelSize: Float = 1f,
    val textSize: Float = 1f,
    val colorIndex: Int = 0,
    val spacing: Float = 1f,
    val showStatus: Boolean = true,
    val showLabel: Boolean = true,
    val showProgress: Boolean = true,
) {
    companion object {
        /** copy with a default mask: bit i set keeps field i. */
        @JvmStatic
        fun copy(
            s: DisplaySettings, f0: Float, f1: Float, f2: Float, i3: Int, f4: Float, b5: Boolean, b6: Boolean, b7: Boolean,
            mask: Int,
        ): DisplaySettings {
            fun keep(bit: Int) = (mask shr bit) and 1 != 0
            return DisplaySettings(
                if (keep(0)) s.timerSize else f0, if (keep(1)) s.labelSize else f1, if (keep(2)) s.textSize else f2,
                if (keep(3)) s.colorIndex else i3, if (keep(4)) s.spacing else f4, if (keep(5)) s.showStatus else b5,
                if (keep(6)) s.showLabel else b6, if (keep(7)) s.showProgress else b7,
            )
        }
    }
}

/** The style of the timer on the lock screen. */
@Serializable
data class LockedTimerStyle(
    val width: Int = 0,
    val height: Float = 0f,
    val high: Boolean = false,
    val autoFit: Boolean = true,
    val currentState: Boolean = false,
)

/** The settings of the timer's screen, under the names that the settings screen reads. */
data class WorkSchedule(
    val mode: ThemePreference,
    val vibrate: Boolean,
    val sound: Int,
    val muted: Boolean,
    val notifyOnEnd: Boolean,
    val breakEnabled: Boolean,
    val locked: Boolean,
    val reminder: Boolean,
)

/** The time of the productivity reminder, as the settings screen reads it. */
typealias BreakTime = SubscriptionSet

/** Whether the app may post notifications. */
enum class NotificationPermission { GRANTED, DENIED, UNKNOWN }

