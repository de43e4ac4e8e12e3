package settings

import kotlinx.serialization.Serializable

/** A notification sound: its name, its kind (4: a file or a ringtone) and its uri. Silent is Uri.EMPTY. */
@Serializable
data class SoundData(val name: String = "", val type: Int = 0, val uri: String = "") {
    /**
     * The uri alone identifies a sound, so two sounds with the same uri share an id, whatever
     * their names.
     */
    val id: String get() = uri
}
