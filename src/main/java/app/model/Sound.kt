package app.model

/** A notification sound, as the sounds screen names it. */
typealias Sound = settings.SoundData
