package alarm

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** The vibration preview of the sounds screen: one vibration, longer at a higher strength (0 to 5). */
class VibrationPreview(context: Context) {
    private val vibrator: Vibrator? = context.getSystemService(Vibrator::class.java)

    fun vibrate(strength: Int) {
        vibrator?.vibrate(VibrationEffect.createOneShot(100L * (strength + 1), VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
