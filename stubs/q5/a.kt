// Icons that R8 merged into one class: e0 an options icon (stand-in shape).
package q5

object a {
    @JvmStatic
    fun e0(): androidx.compose.ui.graphics.vector.ImageVector = optionsIcon

    private val optionsIcon = u0.placeholderIcon("Options", 3)
}
