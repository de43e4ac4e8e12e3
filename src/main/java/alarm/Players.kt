package alarm

import settings.SoundData

/** The sounds of the end of a session: work and break sounds (JSON of a SoundData), volume and loop. */
data class SoundSettings(val workSound: String = "", val breakSound: String = "", val volume: Float = 1f, val loop: Boolean = false)

/** Plays the sound at the end of a session, with the settings that its collector hands on. */
class SoundPlayer {
    var workSound: SoundData = SoundData()
    var breakSound: SoundData = SoundData()
    var volume: Float = 1f
    var loop: Boolean = false
}

/** The vibration at the end of a session: on or off, and its strength. */
data class VibrationConfig(val enabled: Boolean = true, val strength: Int = 0)

class VibrationPlayer {
    var config: VibrationConfig = VibrationConfig()
}

/** The flashlight at the end of a session. */
data class TorchConfig(val enabled: Boolean = false, val loop: Boolean = false)

class TorchManager {
    var config: TorchConfig = TorchConfig()
}
