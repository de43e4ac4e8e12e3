package dao

/** A row of localSession: a finished work or break session, timestamp being its end. */
data class SessionEntity(
    val id: Long = 0,
    val timestamp: Long,
    /** In minutes. */
    val duration: Long,
    val interruptions: Long = 0,
    val labelName: String = DEFAULT_LABEL,
    val notes: String = "",
    val isWork: Boolean = true,
    val isArchived: Boolean = false,
)

/** A row of localLabel, with its timer profile. */
data class LabelEntity(
    val name: String,
    val colorIndex: Long = 0,
    val orderIndex: Long = 0,
    val useDefaultTimeProfile: Boolean = true,
    val isArchived: Boolean = false,
    val profile: model.ProfileOptions = model.ProfileOptions(),
)

/** The columns of a label's timer profile, in the order of [model.ProfileOptions]' fields. */
val PROFILE_COLUMNS = listOf(
    "isCountdown", "workDuration", "isBreakEnabled", "breakDuration", "isLongBreakEnabled", "longBreakDuration",
    "sessionsBeforeLongBreak", "workBreakRatio",
)

/** The name of the label that sessions have when the user picked none. */
const val DEFAULT_LABEL = "PRODUCTIVITY_DEFAULT_LABEL"
