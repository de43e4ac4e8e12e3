// Vico's shapes: the rectangle (Shapes.defaultShape), a dashed shape and how its dashes fit.
package shapes

import com.patrykandpatrick.vico.core.common.shape.Shape

typealias FitStrategy = com.patrykandpatrick.vico.core.common.shape.DashedShape.FitStrategy

object Shapes {
    @JvmField
    val defaultShape: Shape = Shape.Rectangle
}

fun DashedShape(shape: Shape, fitStrategy: FitStrategy): Shape =
    com.patrykandpatrick.vico.core.common.shape.DashedShape(shape, fitStrategy = fitStrategy)
