package app.timer2

/** Recomposes a page of the gesture tutorial. */
class TutorialPageRecompose(private val title: String, private val rawRes: Int, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Passes the saved changed flags again with the lowest bit set, as for a restart of the
        // same call.
        showTitledTimerHint(title, rawRes, composer as V.l_2, V.b_2.B(changed or 1))
        return Unit
    }
}
