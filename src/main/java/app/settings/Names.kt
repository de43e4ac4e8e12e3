package app.settings

/** The settings and their store, as the sessions and schedule code names them. */
typealias AppSettings = app.model.AppSettings

typealias UserSettings = app.model.AppSettings

typealias SessionSettings = app.model.AppSettings

typealias SettingsRepository = app.model.SettingsRepository

typealias DialogRepository = app.model.SettingsRepository

typealias SettingsRepositoryImpl = data.DataStore

typealias DialogRepositoryImpl = data.DataStore
