package app.data

import kotlinx.serialization.Serializable

/** The theme setting: the system's, light or dark. */
@Serializable
enum class ThemePreference {
    /**
     * SYSTEM follows the system's setting; only DARK is dark regardless of it.
     */
    SYSTEM,
    LIGHT,
    DARK;

    /** Whether the dark theme is on, when the system's is [systemDark]. */
    fun isActive(systemDark: Boolean): Boolean = this == DARK || (this == SYSTEM && systemDark)
}
