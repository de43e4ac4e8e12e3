// Compose runtime: a read-only State, and the scope of a DisposableEffect.
package state

typealias ReadableValue = androidx.compose.runtime.State<Any?>

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope

typealias ReadableState = androidx.compose.runtime.State<Boolean>

object States {
    fun <T> mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value)
}
