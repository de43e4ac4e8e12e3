package settings

/** Settings names as the background flows use them. */
typealias UiSettings = app.model.ModeSettings
