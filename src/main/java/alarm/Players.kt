package alarm

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The sounds of the end of a session: work and break sounds (JSON of a SoundData), volume, loop (insistent
 * notification) and the alarm stream (override the sound profile).
 */
data class SoundSettings(
    val workSound: String = "", val breakSound: String = "", val volume: Float = 1f, val loop: Boolean = false,
    val alarmStream: Boolean = false,
)

/** The vibration at the end of a session: on or off, and its strength. */
data class VibrationConfig(val enabled: Boolean = true, val strength: Int = 0)

/** Vibrates at the end of a session, as the sounds screen's preview [vibrator] does, when it is on. */
class VibrationPlayer(private val vibrator: VibrationPreview) {
    var config: VibrationConfig = VibrationConfig()

    fun play() {
        if (config.enabled) vibrator.vibrate(config.strength)
    }
}

/** The flashlight at the end of a session. */
data class TorchConfig(val enabled: Boolean = false, val loop: Boolean = false)

/** Flashes the camera's torch at the end of a session, when it is on: three times, or until [stop] when it loops. */
class TorchManager(context: Context, private val scope: CoroutineScope) {
    var config: TorchConfig = TorchConfig()
    private val camera = context.getSystemService(CameraManager::class.java)
    private var flashing: Job? = null

    fun start() {
        if (!config.enabled || camera == null) return
        val id = camera.cameraIdList.firstOrNull { camera.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true } ?: return
        flashing = scope.launch {
            try {
                repeat(if (config.loop) Int.MAX_VALUE else 3) {
                    camera.setTorchMode(id, true)
                    delay(500)
                    camera.setTorchMode(id, false)
                    delay(500)
                }
            } finally {
                camera.setTorchMode(id, false)
            }
        }
    }

    fun stop() {
        flashing?.cancel()
    }
}
