package app.prefs

import kotlinx.serialization.Serializable

/** The session list's display preferences: a divider between the sessions. */
@Serializable
data class PreferenceStore(val divider: Boolean = true)
