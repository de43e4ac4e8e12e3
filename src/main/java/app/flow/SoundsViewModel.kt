package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import audio.SoundPlayer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.SettingsRepository
import settings.SoundData

/** The notification sound picker: the user's sounds, the system's ringtones, and the preview player. */
class SoundsViewModel(val settingsRepository: SettingsRepository, val player: SoundPlayer) : ViewModel() {
    /**
     * IO keeps blocking work off the main thread.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The sounds that the user added. */
    val userSounds = MutableStateFlow<Set<*>>(emptySet<SoundData>())

    /** The system's notification sounds. */
    val ringtones = MutableStateFlow<Set<SoundData>>(emptySet())

    init {
        // Collection starts when the view model is created and stops when viewModelScope is
        // cancelled as it is cleared.
        viewModelScope.launch { StartCollectingCoroutine(this@SoundsViewModel)(this) }
    }
}

/** A sound item (a sound, or the picker's item) as the settings keep it. */
fun soundOf(item: Any): SoundData = if (item is app.ui.RecordSnapshot) item.toSound() else item as SoundData

/** Keeps a sound that the user picked. */
class SaveSoundCoroutine(private val viewModel: SoundsViewModel, private val sound: Any) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The sound is converted first, so a picker item is saved as plain SoundData.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SaveProfileCoroutine(viewModel, soundOf(sound))(scope)
}

/** Plays the preview of the sound that was picked in the list. */
class ItemSelectCoroutine(private val controller: SoundPlayer, private val sound: Any) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.play(soundOf(sound), false)
}

/** Stops the preview (the picker closes). */
class PlayerCoroutine(private val controller: SoundPlayer) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.stop()
}

/** Stops the preview before the file picker opens. */
class PickerCoroutine(private val controller: SoundPlayer) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.stop()
}

/** Stops the preview and opens the file picker for audio files ([launcher]). */
class SoundTaskCoroutine(private val launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>, private val viewModel: SoundsViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Stops the preview first, so it does not keep playing while the file picker is open.
        viewModel.player.stop()
        // The type filter admits every audio subtype.
        launcher.launch(arrayOf("audio/*"))
    }
}
