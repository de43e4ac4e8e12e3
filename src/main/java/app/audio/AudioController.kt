package app.audio

/** The sound player, as the sound settings name it. */
typealias AudioController = audio.SoundPlayer
