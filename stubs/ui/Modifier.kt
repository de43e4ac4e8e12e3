// Compose UI's Modifier's companion (BaseModifier), whose INSTANCE is the empty modifier.
package ui

typealias BaseModifier = androidx.compose.ui.Modifier.Companion

val androidx.compose.ui.Modifier.Companion.INSTANCE: androidx.compose.ui.Modifier.Companion get() = this
