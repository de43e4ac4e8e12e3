// Compose foundation's shapes: e_2.a is CircleShape.
package G

object e_2 {
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
}
