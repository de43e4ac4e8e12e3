/*
 * Builds a lazy-list item or a focus-aware modifier, depending on kind. Kind 0 draws the add-sound
 * row inside a lazy list item. Every other kind takes a modifier and returns it with focus
 * handling added. That branch keeps two boolean holders, isFocused and wasKeyboardOpen, each
 * created once from V.b_2.t(false). While focused, it runs a KeyboardFocusEffect keyed on IME
 * visibility. It then attaches a MultiActionHandler, built from action and both holders, through
 * onFocusChanged.
 */
package app.flow


import H0.U_2

import V.U0_2
import V.V_2
import V.a0_2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager

import components.SoundRows

import keyboard.KeyboardFocusEffect

import java.util.WeakHashMap

import y.o0_2

/**
 * kind selects the branch in invoke. action goes to AddSoundRow in kind 0 and into the focus
 * callback in every other kind.
 */
class ComposableLambda(
    @JvmField val kind: Int,
    @JvmField val action: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val action = this.action
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as V.l_2
                val changed = (p3 as Number).toInt()
                // Bit 4 or bit 2 is added from g(itemScope) only when bits 1 and 2 of changed are
                // both clear. For example, changed 0 with g true gives dirty 4.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as V.q_2).g(itemScope)) 4 else 2) else changed
                // The value 18 matches only when bits 16 and 2 are set and bit 1 is clear. For
                // example, changed 16 with g false gives dirty 18. Then, if x() is true, N() runs
                // instead of AddSoundRow.
                if ((dirty and 0x13) == 18 && (composer as V.q_2).x()) {
                    (composer as V.q_2).N()
                } else {
                    // The row's modifier comes from the item scope, and action is passed straight
                    // through as its handler.
                    SoundRows.AddSoundRow(androidx.compose.foundation.lazy.a.b(itemScope), action, composer, 0)
                }
                return Unit
            }

            else -> {
                // Every kind other than 0 reads p1 as a modifier and returns a modifier instead of
                // Unit.
                val modifier = p1 as h0.r_2
                val composer = p2 as V.l_2
                val composerImpl = composer as V.q_2
                composerImpl.T(404014435)
                composerImpl.T(1849434622)
                var focusedState = composerImpl.H()
                val empty: V_2 = V.k_2.a
                // When H() returns the V.k_2.a marker, a new holder from V.b_2.t(false) is made
                // and handed to e0, so isFocused starts false.
                if (focusedState === empty) {
                    focusedState = V.b_2.t(false)
                    composerImpl.e0(focusedState)
                }
                val isFocused: U0_2 = focusedState as a0_2
                // The keyboard holder is read through U_2.i and follows the same create-on-marker
                // rule, also starting false.
                var keyboardState = U_2.i(composerImpl, false, 1849434622)
                if (keyboardState === empty) {
                    keyboardState = V.b_2.t(false)
                    composerImpl.e0(keyboardState)
                }
                val wasKeyboardOpen = keyboardState as a0_2
                composerImpl.p(false)
                composerImpl.T(1710820744)
                // The keyboard effect is set up only while isFocused holds true. Unfocused passes
                // skip this whole block.
                if (isFocused.value as Boolean) {
                    val viewMap: WeakHashMap<*, *> = o0_2.v
                    // imeVisible is read from the value that y.o0_2.e returns for this composer.
                    val imeVisible = y.o0_2.e(composerImpl).c.d.value as Boolean
                    val focusManager = composerImpl.k(LocalFocusManager) as FocusManager
                    composerImpl.T(-1746271574)
                    val effectChanged = composerImpl.h(imeVisible) or composerImpl.i(focusManager)
                    var effect = composerImpl.H()
                    // A new KeyboardFocusEffect is built when h reports a different imeVisible,
                    // when i reports a different focus manager, or when the marker was read.
                    if (effectChanged || effect === empty) {
                        effect = KeyboardFocusEffect(imeVisible, focusManager, wasKeyboardOpen, null)
                        composerImpl.e0(effect)
                    }
                    val block = effect as (Any?, Any?) -> Any?
                    composerImpl.p(false)
                    // imeVisible is passed together with the effect block, so IME visibility is
                    // one of the call's inputs.
                    V.b_2.f(composerImpl, imeVisible, block)
                }
                composerImpl.p(false)
                composerImpl.T(-1746271574)
                val actionChanged = composerImpl.g(action)
                var onFocusChanged = composerImpl.H()
                // The focus callback is rebuilt only when g reports a different action or when H()
                // returns the marker. Otherwise the stored handler is reused.
                if (actionChanged || onFocusChanged === empty) {
                    onFocusChanged = MultiActionHandler(action, isFocused, wasKeyboardOpen, 2)
                    composerImpl.e0(onFocusChanged)
                }
                val callback = onFocusChanged as (FocusState) -> Unit
                composerImpl.p(false)
                // Modifier.onFocusChanged calls the callback with each new FocusState. The wrapped
                // modifier is the result of this branch.
                val result = modifier.onFocusChanged(callback)
                composerImpl.p(false)
                return result
            }
        }
    }
}
