package app.calendar

import app.model.AppSettings
import app.settings.SettingsSource

/**
 * Applies the pro state of [source] to the settings: kind 0 (a connection) only grants pro,
 * kind 1 (a restore) sets it as the source has it.
 */
class SettingsUpdater(private val source: SettingsSource, private val kind: Int) : (AppSettings) -> AppSettings {
    override fun invoke(settings: AppSettings): AppSettings = when (kind) {
        0 -> if (source.isPro) settings.copy(isPro = true) else settings
        else -> settings.copy(isPro = source.isPro)
    }
}
