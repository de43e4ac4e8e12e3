package model

/**
 * A label's timer profile: countdown (reminderEnabled) or flow; the work (reminderMinutes), break and
 * long break (limitMinutes) durations in minutes and whether those breaks are on (breakEnabled,
 * limitEnabled); the sessions before a long break (dailyStart); the flow timer's work/break ratio (dailyEnd).
 */
data class ProfileOptions(
    val reminderEnabled: Boolean = true,
    val reminderMinutes: Int = 25,
    val breakEnabled: Boolean = true,
    val breakMinutes: Int = 5,
    val limitEnabled: Boolean = false,
    val limitMinutes: Int = 15,
    val dailyStart: Int = 4,
    val dailyEnd: Int = 3,
) {
    /** The label form's names. */
    val b: Int get() = reminderMinutes
    /**
     * d is the break, f the long break, g the sessions before a long break, h the flow ratio.
     */
    val d: Int get() = breakMinutes
    val f: Int get() = limitMinutes
    val g: Int get() = dailyStart
    val h: Int get() = dailyEnd
}

/**
 * A label with its timer profile: its name, colour index (startTime), place in the list (endTime),
 * whether it follows the default profile (active), its profile, and whether it is archived.
 */
data class Profile(
    val name: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val active: Boolean = true,
    val options: ProfileOptions = ProfileOptions(),
    val archived: Boolean = false,
) {
    /** The label form's names: the colour index and the timer profile. */
    val b: Long get() = startTime
    val e: ProfileOptions get() = options

    /**
     * LabelEntity takes archived before options, unlike Profile's order.
     */
    fun toEntity() = dao.LabelEntity(name, startTime, endTime, active, archived, options)
}

/**
 * The inverse of toEntity, field for field.
 */
fun dao.LabelEntity.toProfile() = Profile(name, colorIndex, orderIndex, useDefaultTimeProfile, profile, isArchived)

/** The timer profile of the label [name] among [labels]: its own, or the default label's where it follows the default. */
fun timerProfileOf(name: String, labels: List<dao.LabelEntity>): timer.TimerProfile {
    // A label that follows the default, or isn't found, takes the default label's profile; with
    // neither, ProfileOptions' defaults (25, 5, 15 minutes, 4 sessions, ratio 3).
    val label = labels.firstOrNull { it.name == name && !it.useDefaultTimeProfile } ?: labels.firstOrNull { it.name == dao.DEFAULT_LABEL }
    return with(label?.profile ?: ProfileOptions()) {
        // TimerProfile takes the break minutes before breakEnabled, unlike ProfileOptions' order.
        timer.TimerProfile(reminderEnabled, reminderMinutes, breakMinutes, breakEnabled, limitEnabled, limitMinutes, dailyStart, dailyEnd)
    }
}
