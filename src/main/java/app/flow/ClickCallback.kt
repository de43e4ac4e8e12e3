package app.flow

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.apps.adrcotfas.goodtime.MainActivity
import com.apps.adrcotfas.goodtime.setSystemBarsHidden
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Callbacks of the root content, picked by kind. Kind 1 (a tap on the screen): in full screen, shows
 * the system bars for a while, then hides them again. Kind 3 (the tutorial's button): the next page,
 * or on the last page ([flag]) the tutorial's close.
 */
class ClickCallback(
    private val kind: Int,
    private val first: Any?,
    private val scope: CoroutineScope,
    private val third: Any?,
    private val flag: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 3 takes first as a function and third as a PagerState; other kinds take the
        // activity and a state.
        if (kind == 3) {
            val pager = third as PagerState
            if (flag) (first as () -> Any?)() else scope.launch { pager.animateScrollToPage(pager.currentPage + 1) }
            return
        }
        val activity = first as MainActivity
        val hidden = third as MutableState<Any?>
        // Acts only in full screen with the bars hidden; other kinds do nothing.
        if (kind != 1 || !flag || hidden.value != true) return
        setSystemBarsHidden(activity, false)
        hidden.value = false
        // The bars hide again 3000 ms later.
        scope.launch {
            delay(3000)
            setSystemBarsHidden(activity, true)
            hidden.value = true
        }
    }
}
