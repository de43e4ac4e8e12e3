// Compose UI's composition locals: l is LocalHapticFeedback.
package H0

import androidx.compose.ui.platform.LocalHapticFeedback

object y0_2 {
    @JvmField
    val l = LocalHapticFeedback
}
