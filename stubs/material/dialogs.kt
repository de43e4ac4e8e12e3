// Material 3 as the dialog body (app/ui/components/LabeledRow.kt) calls it with an explicit composer:
// the theme's shapes and typography as locals (the library keeps its own locals internal), and
// Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content).
package material

import V.call
import V.l_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

val LocalShapes = V.DerivedLocal(MaterialTheme.LocalMaterialTheme) { (it as MaterialTheme.Values).shapes }

val LocalTypography = V.DerivedLocal(MaterialTheme.LocalMaterialTheme) { (it as MaterialTheme.Values).typography }

/** Bits 2 and 3 of [default] leave the colours at the theme's surface and its content colour. */
fun Surface(
    modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Dp, shadowElevation: Dp,
    content: d0.d_2, composer: l_2, changed: Int, default: Int,
) = composer.call {
    val surface = if (default and 4 != 0) MaterialTheme.colorScheme.surface else S.color(color)
    androidx.compose.material3.Surface(
        modifier ?: Modifier, shape, surface,
        if (default and 8 != 0) androidx.compose.material3.contentColorFor(surface) else S.color(contentColor),
        tonalElevation, shadowElevation, content = S.slot(content)!!,
    )
}
