// Vico's HorizontalAxis.rememberBottom as the code calls it: a label and an item placer, with the composer.
package com.patrykandpatrick.vico.compose.cartesian.axis

import V.value
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.common.component.TextComponent

/** HorizontalAxis.rememberBottom with [label] and [itemPlacer] (its default where null). */
@Suppress("UNUSED_PARAMETER")
fun HorizontalAxis.Companion.rememberBottom(
    label: TextComponent, itemPlacer: HorizontalAxis.ItemPlacer?, composer: V.l_2, changed: Int,
): HorizontalAxis<Axis.Position.Horizontal.Bottom> = composer.value {
    if (itemPlacer == null) HorizontalAxis.rememberBottom(label = label)
    else HorizontalAxis.rememberBottom(label = label, itemPlacer = itemPlacer)
}
