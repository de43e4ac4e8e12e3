package app.ui

/**
 * The timer's state as its screens read it, and a sound item of the sound picker (name, type, uri):
 * one class under one name.
 */
data class RecordSnapshot(
    val name: String = "",
    val type: Int = 0,
    val uri: String = "",
    val title: String = "",
    val durationMinutes: Long = 0,
    val isIdle: Boolean = false,
    val idleStartElapsedMs: Long = 0,
    val isDraggable: Boolean = true,
    val isLoaded: Boolean = false,
    val success: Boolean = false,
    val updatedAt: Long = 0,
) {
    /** As the settings keep a sound. */
    fun toSound() = settings.SoundData(name, type, uri)
}
