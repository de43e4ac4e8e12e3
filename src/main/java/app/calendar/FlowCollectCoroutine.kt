@file:Suppress("UNCHECKED_CAST")

package app.calendar

import app.model.AppSettings
import app.settings.SettingsRepositoryImpl
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects the settings flow, skipping values that [ZoomConfig] type 0 treats as unchanged.
 */
suspend fun collectSettings(owner: MainViewModel) {
    val settings = (owner.preferences as SettingsRepositoryImpl).settings
        .distinctUntilChanged(ZoomConfig(0, 0) as (AppSettings, AppSettings) -> Boolean)
    settings.collect(SettingsCollector(owner, 1))
}
