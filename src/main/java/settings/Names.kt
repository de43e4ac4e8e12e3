package settings

/** Settings names as the background flows use them. */
typealias AppSettings = app.model.AppSettings

typealias BackupSettings = model.BackupSettings
