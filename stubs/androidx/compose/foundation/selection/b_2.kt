// Compose foundation's selection: c is Modifier.toggleable(value, role, onValueChange).
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b_2 {
    @JvmStatic
    fun c(value: Boolean, role: Role?, onValueChange: (Boolean) -> Unit, default: Int): Modifier =
        Modifier.toggleable(value, role = role, onValueChange = onValueChange)
}
