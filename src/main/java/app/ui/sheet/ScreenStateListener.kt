package app.ui.sheet

import material.PanelState

/** When hiding the sheet ends (kind 19), [onHidden] runs if the sheet is no longer visible. */
class ScreenStateListener(private val kind: Int, private val sheetState: PanelState, private val onHidden: () -> Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The hide may end with a cause; only a sheet that is really gone runs onHidden.
        if (!sheetState.isVisible()) onHidden()
    }
}
