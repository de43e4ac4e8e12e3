/*
 * Supplies composable content for menus; the kind chooses between two layouts. Both branches build
 * a click handler around onDismiss and pass it to e0 for the composer to keep. The handler is
 * rebuilt only when onDismiss changes or H() returns the V.k_2.a marker. The state flag is passed
 * into the click handler or into the nested content.
 */
package app.flow

import h0.a

import app.ui.common.ClickLambda
import app.ui.components.ComponentState
import app.ui.labels.MenuItemsState
import app.ui.menu.MenuContentHelper
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

/** Kind-dispatched composable content: 0 fills a BetterDropdownMenu item, any other kind an AnimatedVisibility row. */
@Suppress("UNCHECKED_CAST")
class MenuContentLambda(val onDismiss: () -> Any?, val state: MutableState<Boolean>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                // When the changed bits masked with 0x11 equal 16 and x() is true, only N() is
                // called and nothing is emitted.
                val flags = (changed as Number).toInt()
                val composerImpl = composer as V.q_2
                if ((flags and 0x11) == 16 && composerImpl.x()) {
                    composerImpl.N()
                } else {
                    val textModifier = h0.o_2.a.padding(end = 32.dp)
                    val itemModifier = ComponentState.modifierFor(ComponentState.DEFAULT)
                    val text = d0.j_2.d(-1313744741, MenuItemContent(textModifier, 0), composerImpl)
                    composerImpl.T(-1633490746)
                    val onDismiss = this.onDismiss
                    val dismissChanged = composerImpl.g(onDismiss)
                    var onClick = composerImpl.H()
                    // A new ActionMenuLambda of kind 1 is built and passed to e0 only in these
                    // cases; otherwise the value from H() is reused as the click handler.
                    if (dismissChanged || onClick === V.k_2.a) {
                        onClick = ActionMenuLambda(onDismiss, state, 1)
                        composerImpl.e0(onClick)
                    }
                    composerImpl.p(false)
                    S.t_2.b(text, onClick as () -> Any?, itemModifier, MenuDefaults.icon, false, null, null, composerImpl, 3078, 496)
                }
            }
            else -> {
                // Unlike kind 0, this branch has no skip check and always emits its row.
                val composerImpl = composer as V.q_2
                val modifier = h0.o_2.a
                composerImpl.T(5004770)
                val onDismiss = this.onDismiss
                val dismissChanged = composerImpl.g(onDismiss)
                var onClick = composerImpl.H()
                if (dismissChanged || onClick === V.k_2.a) {
                    // ClickLambda kind 27 wraps onDismiss; it is rebuilt under the same condition
                    // as in kind 0.
                    onClick = ClickLambda(27, onDismiss)
                    composerImpl.e0(onClick)
                }
                composerImpl.p(false)
                val clickableModifier = androidx.compose.foundation.a.d(modifier, null, onClick as () -> Any?, 7)
                // The nested content is a MenuContentHelper of kind 1 that holds the state flag.
                S.B2_2.a(MenuItemsState.title, clickableModifier, null, MenuItemsState.subtitle, d0.j_2.d(822339572, MenuContentHelper(1, state), composerImpl), null, 0.0f, 0.0f, composerImpl, 221190, 460)
            }
        }
        return Unit
    }
}
