package settings

/** Settings names as the background flows use them. */
typealias AppSettings = app.model.AppSettings

typealias BackupSettings = model.BackupSettings

typealias UiSettings = app.model.ModeSettings
