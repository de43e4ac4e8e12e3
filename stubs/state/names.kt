// Compose runtime: a read-only State, and the scope of a DisposableEffect.
package state

typealias ReadableValue = androidx.compose.runtime.State<Any?>

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
