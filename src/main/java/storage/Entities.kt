package storage

/** A label's row with its timer profile, as the label store reads it. */
data class ProfileEntity(
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val active: Boolean,
    val reminderEnabled: Boolean,
    val reminderMinutes: Int,
    val breakEnabled: Boolean,
    val breakMinutes: Int,
    val limitEnabled: Boolean,
    val limitMinutes: Int,
    val dailyStart: Int,
    val dailyEnd: Int,
    val archived: Boolean,
)

/** A session's row of localSession, as the sessions store reads it (end, minutes, interruptions, label, notes, work, archived). */
data class SessionEntity(
    val id: Long,
    val profileId: Long,
    val startedAt: Long,
    val endedAt: Long,
    val title: String,
    val note: String,
    val completed: Boolean,
    val interrupted: Boolean,
)
