package app.ui.settings

/** A click (kind 2: the flow timer's break row) handed a selection's value, which it leaves aside. */
class SelectionClickHandler(private val kind: Int, private val onClick: () -> Any?) : (Any?) -> Unit {
    /**
     * The selection's value p is ignored; only onClick runs.
     */
    override fun invoke(p: Any?) {
        onClick()
    }
}
