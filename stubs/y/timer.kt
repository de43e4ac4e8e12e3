// Compose foundation layout for the timer screen: PaddingValues (a0_2), the window insets as the code
// reads them (b_2.e: c ime, k safeDrawing), windowInsetsPadding (q0_2.a), Spacer (c_2.c) and
// Arrangement.spacedBy with a vertical alignment (g, k_2).
package y

import V.call
import V.l_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias a0_2 = androidx.compose.foundation.layout.PaddingValues

/** WindowInsetsHolder as the code reads it: c the ime insets, k safeDrawing. */
class WindowInsetsHolder(@JvmField val c: WindowInsets, @JvmField val k: WindowInsets)

object b_2 {
    /** WindowInsetsHolder.current(). */
    @JvmStatic
    fun e(composer: l_2): WindowInsetsHolder {
        var holder: WindowInsetsHolder? = null
        composer.call { holder = WindowInsetsHolder(WindowInsets.ime, WindowInsets.safeDrawing) }
        return holder!!
    }
}

object q0_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

object c_2 {
    @JvmStatic
    fun c(composer: l_2, modifier: Modifier) = composer.call { Spacer(modifier) }
}

/** A vertical alignment as spacedBy takes it. */
class k_2(@JvmField val alignment: Alignment.Vertical, unused: Int)

/** Arrangement.spacedBy(space, alignment). */
fun g(space: Float, rtlMirror: Boolean, alignment: k_2): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment.alignment)
