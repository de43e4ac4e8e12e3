package layout

/** What the timer's bottom bar shows: the label ([Bounds.start]) and the time profile ([Bounds.end]). */
data class LayoutInfo(val bounds: Bounds) {
    /**
     * Both are plain strings, ready to show.
     */
    data class Bounds(val start: String, val end: String)
}
