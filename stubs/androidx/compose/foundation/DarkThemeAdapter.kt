// Compose foundation's isSystemInDarkTheme as the code calls it: with the composer.
package androidx.compose.foundation

import V.value

/** Whether the system is in dark theme. */
fun isSystemInDarkTheme(composer: V.l_2): Boolean = composer.value { isSystemInDarkTheme() }
