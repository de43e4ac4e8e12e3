/*
 * Renders one entry of a lazily built colour list. invoke reads the Color at index, marks the
 * entry selected when index equals selectedIndex, and passes the colour, the selection and a click
 * handler to I_2.d. The handler is an ItemSelectAction holding index, onSelect and selectable. It
 * is built anew when any of those is flagged or when H() returns V.k_2.a, and reused otherwise.
 */
package app.ui.settings


import z2.I_2

class LazySettingsItem(
    val items: List<*>,
    val selectedIndex: Int,
    val selectable: Boolean,
    val onSelect: (Int) -> Unit,
) : kotlin.jvm.internal.Lambda<Unit>(4),
    (androidx.compose.foundation.lazy.a, Int, V.l_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.a,
        index: Int,
        composer: V.l_2,
        changed: Int,
    ): Unit {
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if ((composer as V.q_2).g(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as V.q_2).e(index)) 32 else 16)
        }
        // shouldCompose is false only when dirty masked with 0x93 equals 146, meaning bits 0x80,
        // 0x10 and 0x02 are set and 0x01 is clear. For example, dirty 0x92 gives false and 0x93
        // gives true; K then decides, together with forceFlag, whether to emit or call N().
        val shouldCompose = (dirty and 0x93) != 146
        val forceFlag = dirty and 1
        val composerImpl = composer as V.q_2
        if (composerImpl.K(forceFlag, shouldCompose)) {
            // items must hold a Color at every index requested, or this cast throws
            // ClassCastException.
            val color = (items[index] as androidx.compose.ui.graphics.Color).value.toLong()
            composerImpl.T(522731093)
            val selected = index == selectedIndex
            composerImpl.T(-1746271574)
            val selectableChanged = composerImpl.h(selectable)
            // The index counts as changed when its dirty bits say so or the composer reports it
            val invalid = selectableChanged or composerImpl.g(onSelect) or
                (((((dirty and 0x70) xor 0x30) > 32 && composerImpl.e(index)) || (dirty and 0x30) == 32))
            var selectAction = composerImpl.H()
            if (invalid || selectAction === V.k_2.a) {
                selectAction = ItemSelectAction(index, onSelect, selectable)
                composerImpl.e0(selectAction)
            }
            val onClick = selectAction as () -> Any?
            composerImpl.p(false)
            I_2.d(0, color, composerImpl, onClick, selected)
            composerImpl.p(false)
        } else {
            composerImpl.N()
        }
        return Unit
    }
}
