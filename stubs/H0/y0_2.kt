// Compose UI's composition locals: l is LocalHapticFeedback, i LocalFocusManager.
package H0

import androidx.compose.ui.platform.LocalHapticFeedback

object y0_2 {
    @JvmField
    val l = LocalHapticFeedback

    @JvmField
    val i = androidx.compose.ui.platform.LocalFocusManager
}
