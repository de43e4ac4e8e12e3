// Compose UI's focus modifiers: c is onFocusChanged.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun c(modifier: Modifier, onFocusChanged: (Any?) -> Any?): Modifier = modifier.onFocusChanged { onFocusChanged(it) }
}
