// Vico's rememberLineComponent and rememberShapeComponent as the code calls them: with the composer, its changed
// bits and (for the line) the default mask.
package com.patrykandpatrick.vico.compose.common.component

import V.value
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.ShapeComponent
import com.patrykandpatrick.vico.core.common.shape.Shape

/** rememberLineComponent of [fill], [thickness] dp thick. */
@Suppress("UNUSED_PARAMETER")
fun rememberLineComponent(
    fill: Fill, thickness: Float, shape: Shape?, strokeThickness: Float, composer: V.l_2, changed: Int, default: Int,
): LineComponent = composer.value { rememberLineComponent(fill, androidx.compose.ui.unit.Dp(thickness)) }

/** rememberShapeComponent of [fill] in [shape]. */
@Suppress("UNUSED_PARAMETER")
fun rememberShapeComponent(fill: Fill, shape: Shape, margins: Any?, composer: V.l_2, changed: Int): ShapeComponent =
    composer.value { rememberShapeComponent(fill, shape) }
