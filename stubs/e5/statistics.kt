// Icons that R8 merged with kotlin.collections' array functions (F_2: x a hint icon, stand-in shape; b
// the cached SelectAll icon; y the backup row's icon).
package e5

import androidx.compose.ui.graphics.vector.ImageVector

object F_2 {
    @JvmField
    var b: ImageVector? = null

    @JvmStatic
    fun x(): ImageVector = hintIcon

    private val hintIcon = u0.placeholderIcon("Hint", 0)

    /** The backup row's icon (stand-in shape). */
    @JvmStatic
    fun y(): ImageVector = backupIcon

    private val backupIcon = u0.placeholderIcon("Backup", 4)
}
