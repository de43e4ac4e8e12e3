package w3

/** Recomposes a page of the gesture tutorial. */
class c_2(private val title: String, private val rawRes: Int, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.timer2.showTitledTimerHint(title, rawRes, composer as V.l_2, V.b_2.B(changed or 1))
        return Unit
    }
}
