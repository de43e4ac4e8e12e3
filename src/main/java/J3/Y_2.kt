package J3

import androidx.compose.runtime.MutableState
import com.apps.adrcotfas.goodtime.MainActivity
import d3.setSystemBarsHidden
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Callbacks of the root content, picked by kind. Kind 1 (a tap on the screen): in full screen, shows
 * the system bars for a while, then hides them again.
 */
class Y_2(
    private val kind: Int,
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val hidden: MutableState<Any?>,
    private val fullscreen: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (kind != 1 || !fullscreen || hidden.value != true) return
        setSystemBarsHidden(activity, false)
        hidden.value = false
        scope.launch {
            delay(3000)
            setSystemBarsHidden(activity, true)
            hidden.value = true
        }
    }
}
