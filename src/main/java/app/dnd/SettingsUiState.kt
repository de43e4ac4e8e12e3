/*
 * Immutable snapshot of the settings screen: the loaded AppSettings, a loading flag that starts
 * true, flags that open the time and sound pickers, and a pending notification sound. Composables
 * read it through uiState and derived getters such as reminders, which wraps
 * settings.isUserPresent. Changes make a new instance, either with the data-class copy or with the
 * companion copy, whose mask picks each field from the old state or from an argument.
 */
package app.dnd

import app.model.AppSettings
import app.model.LockedTimerStyle

data class SettingsUiState(
    val isLoading: Boolean = true,
    val settings: AppSettings = AppSettings(),
    val lockedTimerStyle: LockedTimerStyle = LockedTimerStyle(),
    val showTimePicker: Boolean = false,
    val showWorkdayStartPicker: Boolean = false,
    val showSelectWorkSoundPicker: Boolean = false,
    val showSelectBreakSoundPicker: Boolean = false,
    val notificationSoundCandidate: String? = null,
    val uiSettings: app.model.ModeSettings = app.model.ModeSettings(),
) {
    /** The switch under dynamic colour reads the flag that its setter (kind 24) writes. */
    val reminders: app.ui.settings.Reminders get() = app.ui.settings.Reminders(app.ui.settings.Reminders.Productivity(settings.isUserPresent))
    /** The sounds screen's names of the two picker flags. */
    val showWorkSoundPicker: Boolean get() = showSelectWorkSoundPicker
    val showBreakSoundPicker: Boolean get() = showSelectBreakSoundPicker

    companion object {
        /** copy with a default mask: bit i set keeps field i, as the compiled copy$default does. */
        @JvmStatic
        fun copy(
            s: SettingsUiState, isLoading: Boolean, settings: AppSettings?, lockedTimerStyle: LockedTimerStyle?,
            showTimePicker: Boolean, showWorkdayStartPicker: Boolean, showSelectWorkSoundPicker: Boolean,
            showSelectBreakSoundPicker: Boolean, notificationSoundCandidate: String?, mask: Int,
        ): SettingsUiState {
            // E.g. mask = 5 sets bits 0 and 2, so isLoading and lockedTimerStyle come from s,
            // every other field comes from the arguments, and a null settings then throws at !!.
            fun keep(bit: Int) = (mask shr bit) and 1 != 0
            // uiSettings is always taken from s; the mask has no bit for it.
            return SettingsUiState(
                if (keep(0)) s.isLoading else isLoading, if (keep(1)) s.settings else settings!!,
                if (keep(2)) s.lockedTimerStyle else lockedTimerStyle!!, if (keep(3)) s.showTimePicker else showTimePicker,
                if (keep(4)) s.showWorkdayStartPicker else showWorkdayStartPicker,
                if (keep(5)) s.showSelectWorkSoundPicker else showSelectWorkSoundPicker,
                if (keep(6)) s.showSelectBreakSoundPicker else showSelectBreakSoundPicker,
                if (keep(7)) s.notificationSoundCandidate else notificationSoundCandidate, s.uiSettings,
            )
        }
    }
}
