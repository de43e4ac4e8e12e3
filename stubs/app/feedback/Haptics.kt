// Compose UI's HapticFeedback; perform(type) performs the feedback of that type.
package app.feedback

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias Haptics = HapticFeedback

fun HapticFeedback.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))
