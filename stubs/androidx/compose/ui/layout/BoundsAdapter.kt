// Compose UI's boundsInWindow as the code calls it: of the coordinates handed in, as the rect stand-in n0.b_2.
package androidx.compose.ui.layout

/** The bounds of a layout in the window. */
fun boundsInWindow(coordinates: LayoutCoordinates): n0.b_2 =
    coordinates.boundsInWindow().let { n0.b_2(it.left, it.top, it.right, it.bottom) }
