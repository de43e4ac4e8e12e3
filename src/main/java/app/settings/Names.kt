package app.settings

/** The settings and their store, as the sessions and schedule code names them. */
typealias AppSettings = app.model.AppSettings

typealias UserSettings = app.model.AppSettings

typealias SessionSettings = app.model.AppSettings

typealias SettingsRepository = app.model.SettingsRepository

typealias DialogRepository = app.model.SettingsRepository

typealias SettingsRepositoryImpl = data.DataStore

typealias DialogRepositoryImpl = data.DataStore

/** The settings view model, as the settings handlers name it. */
typealias PreferencesViewModel = app.dnd.SettingsViewModel

/** The theme, as the theme setter names it. */
typealias Target = app.data.ThemePreference
