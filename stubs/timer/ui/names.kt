// Library members as the finished-session file names them on real types: g titleLarge of
// material3's Typography, a keyValueMap of WorkManager's Data, d error of WorkManager's Logger.
package timer.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.work.Data
import androidx.work.Logger

internal val Typography.g: TextStyle get() = titleLarge

internal val Data.a: Map<String, Any?> get() = keyValueMap

internal fun Logger.d(tag: String, message: String, throwable: Throwable) = error(tag, message, throwable)
