// Functions and fields that R8 merged into one class: d keeps the built "List" icon, k adds a
// suppressed exception to another.
package t5

import androidx.compose.ui.graphics.vector.ImageVector

object a {
    @JvmField
    var d: ImageVector? = null

    @JvmStatic
    fun k(primary: Throwable, suppressed: Throwable) = primary.addSuppressed(suppressed)
}
