// Compose runtime saveable: SaveableStateHolder.
package e0

typealias f_2 = androidx.compose.runtime.saveable.SaveableStateHolder
