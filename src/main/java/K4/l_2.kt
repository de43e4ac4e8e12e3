package K4

/** A click (kind 2: the flow timer's break row) handed a selection's value, which it leaves aside. */
class l_2(private val kind: Int, private val onClick: () -> Any?) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        onClick()
    }
}
