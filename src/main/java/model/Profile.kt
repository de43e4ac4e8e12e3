package model

/** A label's timer profile: its reminder, break, limit and daily window. */
data class ProfileOptions(
    val reminderEnabled: Boolean,
    val reminderMinutes: Int,
    val breakEnabled: Boolean,
    val breakMinutes: Int,
    val limitEnabled: Boolean,
    val limitMinutes: Int,
    val dailyStart: Int,
    val dailyEnd: Int,
)

/** A label with its timer profile. */
data class Profile(
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val active: Boolean,
    val options: ProfileOptions,
    val archived: Boolean,
)
