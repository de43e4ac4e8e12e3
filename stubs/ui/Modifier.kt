// Compose UI's Modifier, and its companion (BaseModifier) whose INSTANCE is the empty modifier.
package ui

typealias Modifier = androidx.compose.ui.Modifier

typealias BaseModifier = androidx.compose.ui.Modifier.Companion

val androidx.compose.ui.Modifier.Companion.INSTANCE: androidx.compose.ui.Modifier.Companion get() = this
