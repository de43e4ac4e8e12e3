package app.chart

import U4.x_2

class ChartLayer(
    lineComponent: X4.f_2,
    subImg: V4.d_2,
    component: X4.a
) : V4.e_2(lineComponent, subImg, component) {

    override fun b(context: R4.g, layerMargins: U4.c_2, layerDimensions: x_2, model: T4.a) {
        val measuringContext = context as R4.h_2
        // 余白を確保
        U4.c_2.a(layerMargins, measuringContext.g() * 1.8f, measuringContext.g() * 3.8f, 5)
    }
}
