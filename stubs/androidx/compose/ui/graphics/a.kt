// Compose UI graphics: a is graphicsLayer with a block on the GraphicsLayerScope.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: r5.c_2<*, *>): Modifier = modifier.graphicsLayer { (block as r5.c_2<Any?, Any?>).b(this) }
}
