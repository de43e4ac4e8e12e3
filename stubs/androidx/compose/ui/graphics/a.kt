// Compose UI graphics: a is graphicsLayer with a block on the GraphicsLayerScope.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer { (block as (Any?) -> Any?).invoke(this) }
}
