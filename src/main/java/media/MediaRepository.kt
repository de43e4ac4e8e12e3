package media

import settings.SoundData

/** The sounds that a picker list offers: the user's and the system's, as the sounds view model holds them. */
class MediaRepository(val viewModel: app.flow.SoundsViewModel) {
    /**
     * The user's sounds come first, then the ringtones; the cast throws if the user sounds aren't
     * a set.
     */
    @Suppress("UNCHECKED_CAST")
    val sounds: List<SoundData> get() = (viewModel.userSounds.value as Set<SoundData>).toList() + viewModel.ringtones.value
}
