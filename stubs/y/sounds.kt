// Compose foundation layout names of the sounds screen and the label form: c_2.c Spacer, r0_2 the
// form's IME padding, o0_2.e the window insets (c the IME, d whether it shows; k safeDrawing),
// o0_2.v the insets' per-view table.
package y

import V.call
import V.l_2
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import java.util.WeakHashMap

object c_2 {
    @JvmStatic
    fun c(composer: l_2, modifier: Modifier) = composer.call { Spacer(modifier) }
}

/** A layout modifier element of the label form: the padding of the keyboard (IME). */
class r0_2(@JvmField val kind: Int, @JvmField val flags: Int)

/** The insets of the window as the code reads them: c the keyboard's, whose d says whether it shows. */
class WindowInsetsHolder(@JvmField val c: ImeInsets, @JvmField val k: WindowInsets)

class ImeInsets(@JvmField val d: State<Boolean>)

object o0_2 {
    @JvmField
    val v = WeakHashMap<Any, Any>()

    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun e(composer: l_2): WindowInsetsHolder {
        var visible = false
        var safeDrawing: WindowInsets? = null
        composer.call {
            visible = WindowInsets.isImeVisible
            safeDrawing = WindowInsets.safeDrawing
        }
        // The state keeps the visibility read during this call and does not follow later keyboard
        // changes.
        return WindowInsetsHolder(ImeInsets(mutableStateOf(visible)), safeDrawing!!)
    }
}
