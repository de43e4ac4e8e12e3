package app.sound

import settings.SoundData

/** The name that the sounds screen shows for a sound: silent where there is none. */
object SoundLabels {
    @JvmStatic
    fun label(sound: SoundData?, composer: V.l_2): String =
        if (sound == null || sound.uri.isEmpty()) I2.f_2.N(composer, 2131755292) else sound.name
}
