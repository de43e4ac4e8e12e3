package app.calendar

/**
 * Picks the part of a state that a flow follows: kind 1 a calendar state's entries, kind 2 the
 * label filter and the breaks setting of the sessions screen (what the paged list depends on).
 */
class StateSelector(private val kind: Int, private val unused: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        1 -> (state as CalendarState).entries
        else -> (state as UiState).let { it.subjects to it.settings.showBreaks }
    }
}
