package app.data

/** A notification sound, as the settings handlers encode it. */
typealias Entry = settings.SoundData
