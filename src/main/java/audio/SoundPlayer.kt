package audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import settings.SoundData

/**
 * Plays the notification sounds (and their previews) on its own scope; the sounds of a session's end are
 * those of the settings, which their collector hands on.
 */
class SoundPlayer(private val context: Context, val scope: CoroutineScope) {
    /**
     * At most one player at a time; play releases the previous one first.
     */
    private var player: MediaPlayer? = null
    var workSound: SoundData = SoundData()
    var breakSound: SoundData = SoundData()
    var volume: Float = 1f
    var loop: Boolean = false
    var alarmStream: Boolean = false

    /** Plays the sound of the end of a work session or a break. */
    fun playEnd(isWork: Boolean) = play(if (isWork) workSound else breakSound, loop, alarmStream)

    /** Plays [sound] (nothing for silent), from the start; again and again when [loop]; on the alarm stream when [alarm]. */
    fun play(sound: SoundData, loop: Boolean, alarm: Boolean = false) {
        // Releases any sound still playing, so a new sound never plays over the previous one.
        stop()
        // An empty uri, or the string of Uri.EMPTY, plays nothing and leaves no player.
        if (sound.uri.isEmpty() || sound.uri == Uri.EMPTY.toString()) return
        player = MediaPlayer().apply {
            val usage = if (alarm) AudioAttributes.USAGE_ALARM else AudioAttributes.USAGE_NOTIFICATION
            setAudioAttributes(AudioAttributes.Builder().setUsage(usage).build())
            setDataSource(context, Uri.parse(sound.uri))
            isLooping = loop
            // Volume is read when play is called; a later change affects only the next sound.
            setVolume(volume, volume)
            // Prepares asynchronously and starts from the prepared listener, so play returns
            // before the sound begins.
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    fun stop() {
        player?.release()
        player = null
    }
}

/** Plays [sound] on [player] (preview: once, whatever [loop] says). */
class PlaySoundTask(
    private val player: SoundPlayer,
    private val sound: SoundData,
    private val loop: Boolean,
    private val preview: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = player.play(sound, loop && !preview)
}
