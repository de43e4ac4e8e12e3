package app.ui.sheet

/** When hiding the sheet ends (kind 19), [onHidden] runs if the sheet is no longer visible. */
class ScreenStateListener(private val kind: Int, private val sheetState: S.j4_2, private val onHidden: () -> Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible()) onHidden()
    }
}
