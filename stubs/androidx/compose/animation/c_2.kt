// Compose animation: a is Modifier.animateContentSize().
package androidx.compose.animation

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
