/*
 * Suspends in the given scope until the bottom sheet's close call returns.
 */
package app.ui.screen

import kotlinx.coroutines.CoroutineScope
import material.PanelState

/** Hides the bottom sheet. */
class ScreenStateCoroutine(private val sheetState: PanelState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.close()
}
