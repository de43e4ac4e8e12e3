// Compose UI: the column and row alignments, materializeModifier and the empty Modifier.
package uicore

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.Start

    @JvmField
    val rowAlignment: Alignment.Vertical = Alignment.Top
}

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: V.l_2, modifier: androidx.compose.ui.Modifier) = h0.a.c(composer, modifier)
}

object EmptyModifier {
    @JvmField
    val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
