// Compose animation's size animation modifier: a is animateContentSize() with its defaults.
package androidx.compose.animation

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
