package app.prefs

/** The settings store, as the main view model names it. */
interface PreferencesStore : app.model.SettingsRepository
