package sound

/** A notification sound as the settings keep it. */
typealias Ringtone = settings.SoundData
