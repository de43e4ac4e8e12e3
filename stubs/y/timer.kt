// Compose foundation layout for the timer screen: windowInsetsPadding (q0_2.a) and Arrangement.spacedBy
// with a vertical alignment (g, k_2).
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object q0_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** A vertical alignment as spacedBy takes it. */
class k_2(@JvmField val alignment: Alignment.Vertical, unused: Int)

/** Arrangement.spacedBy(space, alignment). */
fun g(space: Float, rtlMirror: Boolean, alignment: k_2): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment.alignment)
