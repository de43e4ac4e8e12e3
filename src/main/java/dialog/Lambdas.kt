/*
 * Compose function objects for the bottom action bar. One is a restart object that calls
 * actionBottomBar again with its saved arguments. The other draws the bar's button.
 */
package dialog

import V.call
import V.l_2
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import app.ui2.ComposeHelpers

/** Recomposes actionBottomBar. */
class ActionBarRecompose(
    private val onClose: () -> Any?, private val buttonText: String, private val icon: d0.d_2?, private val onClick: () -> Any?,
    private val enabled: Boolean, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Uses the same arguments again, with the lowest bit of changed set.
        ComposeHelpers.actionBottomBar(onClose, buttonText, icon, onClick, enabled, composer as l_2, V.b_2.B(changed or 1), defaults)
        return Unit
    }
}

/** The action button: its icon, if any, and its text. */
class ActionButtonContent(
    private val onClick: () -> Any?, private val enabled: Boolean, private val icon: d0.d_2?, private val text: String,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as l_2).call {
            // The button responds only while enabled; the result of onClick is discarded.
            Button({ onClick() }, enabled = enabled) {
                Row {
                    // When an icon is given, it is drawn before the text in the same row.
                    if (icon != null) S.slot(icon)!!()
                    Text(text)
                }
            }
        }
        return Unit
    }
}
