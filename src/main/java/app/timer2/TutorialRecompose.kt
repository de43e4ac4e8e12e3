package app.timer2

/** Recomposes a composable, picked by kind; kind 1 the gesture tutorial. */
class TutorialRecompose(private val modifier: h0.r_2, private val onClose: () -> Any?, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Whatever the kind, this recomposes the close sheet with the saved modifier and callback.
        showCloseSheet(modifier, onClose, composer as V.l_2, V.b_2.B(changed or 1))
        return Unit
    }
}
