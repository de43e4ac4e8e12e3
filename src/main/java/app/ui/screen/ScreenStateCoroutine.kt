package app.ui.screen

import kotlinx.coroutines.CoroutineScope

/** Hides the bottom sheet. */
class ScreenStateCoroutine(private val sheetState: S.j4_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.close()
}
