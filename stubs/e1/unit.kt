// Compose UI units: the layout direction (m_2), a density (c_2, whose b() is the density and n() the
// font scale) and a density made of the two (d_2, whose f is the density).
package e1

import androidx.compose.ui.unit.Density

typealias m_2 = androidx.compose.ui.unit.LayoutDirection

typealias c_2 = Density

fun Density.b(): Float = density

fun Density.n(): Float = fontScale

class d_2(@JvmField val f: Float, override val fontScale: Float) : Density {
    override val density: Float get() = f
}
