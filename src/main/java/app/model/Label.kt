package app.model

import dao.DEFAULT_LABEL

/** A label of sessions: its colour, and whether it follows the default label's settings. */
data class Label(
    val name: String = DEFAULT_LABEL,
    val color: Long = 0,
    val followsDefault: Boolean = true,
    val isArchived: Boolean = false,
)
