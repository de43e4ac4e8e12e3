/*
 * Shows a Material switch bound to a shared boolean state, so flipping it writes that state for
 * every reader.
 */
package app.ui.menu

import V.call
import androidx.compose.material3.Switch
import androidx.compose.runtime.MutableState

/** The switch (kind 1) bound to [state]. */
class MenuContentHelper(private val kind: Int, private val state: MutableState<Boolean>) : (V.l_2, Int) -> Unit {
    override fun invoke(composer: V.l_2, changed: Int) = composer.call { Switch(state.value, { state.value = it }) }
}
