// Functions and fields that R8 merged into one class: d keeps the built "List" icon, k adds a
// suppressed exception to another; b is the label form's info dialog and b0 whether its name is
// wrong (the app's, in app.ui.labels and labels).
package t5

import V.call
import androidx.compose.ui.graphics.vector.ImageVector

object a {
    @JvmField
    var d: ImageVector? = null

    @JvmStatic
    fun b(title: String, text: String, onDismiss: () -> Any?, composer: V.l_2, changed: Int) =
        composer.call { app.ui.labels.InfoDialog(title, text, onDismiss) }

    @JvmStatic
    fun b0(state: labels.LabelEditState): Boolean = state.hasNameError

    @JvmStatic
    fun k(primary: Throwable, suppressed: Throwable) = primary.addSuppressed(suppressed)
}
