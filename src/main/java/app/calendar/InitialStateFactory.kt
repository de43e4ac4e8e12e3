package app.calendar

/** An entry of a calendar state, by id. */
data class CalendarEntry(val id: Long)

/** The state of the main (calendar) view model; a new instance is its initial state. */
data class InitialStateFactory(
    val content: Any? = null,
    val state: Any? = null,
    val enabled: Boolean = false,
    val visible: Boolean = false,
    val selected: Boolean = false,
    val expanded: Boolean = false,
    val entries: List<CalendarEntry> = emptyList(),
)

/** The calendar state, as the main view model's observer names it. */
typealias CalendarState = InitialStateFactory
