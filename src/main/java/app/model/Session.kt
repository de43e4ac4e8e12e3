package app.model

/** A session as the editor holds it: timestamp is its end, duration in minutes. */
data class Session(
    val id: Long,
    val timestamp: Long,
    val duration: Long,
    val interruptions: Long,
    val label: String,
    val notes: String,
    val isWork: Boolean,
    val isArchived: Boolean,
)
