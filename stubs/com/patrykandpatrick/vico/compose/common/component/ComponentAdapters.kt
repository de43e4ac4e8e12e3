// Vico's rememberShapeComponent as the code calls it: with the composer and its changed bits.
package com.patrykandpatrick.vico.compose.common.component

import V.value
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.component.ShapeComponent
import com.patrykandpatrick.vico.core.common.shape.Shape

/** rememberShapeComponent of [fill] in [shape]. */
@Suppress("UNUSED_PARAMETER")
fun rememberShapeComponent(fill: Fill, shape: Shape, margins: Any?, composer: V.l_2, changed: Int): ShapeComponent =
    composer.value { rememberShapeComponent(fill, shape) }
