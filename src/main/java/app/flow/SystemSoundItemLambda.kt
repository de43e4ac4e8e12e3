/*
 * Draws one system sound row in a lazy list item, looking up the sound at the item index. It uses
 * the same dirty-bit skip check as the user sound rows. A single select action, SoundClickLambda
 * 2, is kept per row. That action is rebuilt only when the callback or the sound changes.
 */
package app.flow


import components.SoundRows

import settings.SoundData

class SystemSoundItemLambda(
    @JvmField val sounds: List<*>,
    @JvmField val selected: SoundData,
    @JvmField val onSelect: Function1<*, *>,
) : kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.a
        val index = (p2 as Number).toInt()
        val composer = p3 as V.l_2
        val changed = (p4 as Number).toInt()
        // Bit 4 or 2 comes from g(itemScope) unless changed already sets bits 1 or 2.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as V.q_2).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as V.q_2).e(index)) 32 else 16)
        }
        // Skipping needs dirty and 0x93 to equal 146, so bit 128 must come from changed. Any other
        // value composes the row.
        val shouldCompose = (dirty and 0x93) != 146
        val composerImpl = composer as V.q_2
        if (composerImpl.K(dirty and 1, shouldCompose)) {
            val sound = sounds[index] as SoundData
            composerImpl.T(-1881045489)
            // Selection uses equals between the selected SoundData and this row's sound.
            val isSelected = selected == sound
            val modifier = androidx.compose.foundation.lazy.a.b(itemScope)
            val name = sound.name
            composerImpl.T(-1633490746)
            val select = onSelect
            val selectChanged = composerImpl.g(select) or composerImpl.i(sound)
            var selectAction = composerImpl.H()
            // The action is rebuilt when g or i reports a change, or when H() returns the V.k_2.a
            // marker.
            if (selectChanged || selectAction === V.k_2.a) {
                selectAction = SoundClickLambda(select, sound, 2)
                composerImpl.e0(selectAction)
            }
            val onSelectClick = selectAction as () -> Any?
            composerImpl.p(false)
            // No preview action is supplied (null). The select action fills the click slot, and
            // both boolean flags are false.
            SoundRows.SoundRow(modifier, name, false, false, isSelected, null, onSelectClick, composerImpl, 0, 44)
            composerImpl.p(false)
        } else {
            composerImpl.N()
        }
        return Unit
    }
}
