// Vico's cornered shapes: j the pill.
package Z4

object e_2 {
    @JvmField
    val j: com.patrykandpatrick.vico.core.common.shape.Shape = com.patrykandpatrick.vico.core.common.shape.CorneredShape.Pill
}
