package app.sound

import com.apps.adrcotfas.goodtime.R
import settings.SoundData

/** The name that the sounds screen shows for a sound: silent where there is none. */
object SoundLabels {
    /**
     * A null sound, or one with an empty uri, shows the silent label whatever its name.
     */
    @JvmStatic
    fun label(sound: SoundData?, composer: V.l_2): String =
        if (sound == null || sound.uri.isEmpty()) I2.f_2.N(composer, R.string.silent) else sound.name
}
