package app.ui.settings

/** A click (kind 2: the flow timer's break row) handed a selection's value, which it leaves aside. */
class SelectionClickHandler(private val kind: Int, private val onClick: () -> Any?) : r5.c_2<Any?, Unit> {
    override fun b(p: Any?) {
        onClick()
    }
}
