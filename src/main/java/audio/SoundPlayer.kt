package audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import settings.SoundData

/** Plays the notification sounds (and their previews) on its own scope. */
class SoundPlayer(private val context: Context, val scope: CoroutineScope) {
    private var player: MediaPlayer? = null

    /** Plays [sound] (nothing for silent), from the start; again and again when [loop]. */
    fun play(sound: SoundData, loop: Boolean) {
        stop()
        if (sound.uri.isEmpty() || sound.uri == Uri.EMPTY.toString()) return
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            setDataSource(context, Uri.parse(sound.uri))
            isLooping = loop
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
