/*
 * Writes a fixed value into one Compose state, with the kind choosing the value. Most kinds set
 * false or true; kind 14 clears it to null and kind 18 flips a Boolean. Kind 19 only reads a list
 * of back stack entries and returns the filtered list.
 */
package app.flow

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

/** Kind-dispatched replacement for the capturing state lambdas. */
class StateSetter(val kind: Int, val state: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> state.value = false
            1 -> state.value = true
            2 -> state.value = false
            3 -> state.value = false
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = true
            10 -> state.value = true
            11 -> state.value = true
            12 -> state.value = true
            13 -> state.value = false
            // Kind 14 is the only kind that writes null.
            14 -> state.value = null
            15 -> state.value = true
            16 -> state.value = true
            17 -> state.value = false
            // Kind 18 needs a non-null Boolean already in the state; otherwise the cast throws.
            18 -> state.value = !(state.value as Boolean)
            // Kind 19 leaves the state unchanged and keeps only the entries whose navigator is
            // "composable".
            19 -> return (state.value as List<*>).filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
            20 -> state.value = false
            21 -> state.value = true
            22 -> state.value = true
            23 -> state.value = false
            24 -> state.value = false
            25 -> state.value = true
            26 -> state.value = false
            27 -> state.value = false
            28 -> state.value = false
            else -> state.value = false
        }
        // Every kind except 19 returns Unit, and any kind not listed sets false.
        return Unit
    }
}
