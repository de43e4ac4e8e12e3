// Vico's horizontal axis item placers: m_2.a() the segmented one.
package S4

import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis

object m_2 {
    @JvmStatic
    fun a(): HorizontalAxis.ItemPlacer = HorizontalAxis.ItemPlacer.segmented()
}
