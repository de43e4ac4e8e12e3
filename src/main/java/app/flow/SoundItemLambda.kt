/*
 * Draws one user sound row in a lazy list, looking up the sound at the item index. It computes
 * dirty bits from the item scope and index to decide whether the row can be skipped. Select and
 * preview actions are kept per row and rebuilt only when their callback or the sound changes. Both
 * are passed to SoundRow.
 */
package app.flow


import V.V_2

import components.SoundRows

import settings.SoundData

class SoundItemLambda(
    @JvmField val sounds: List<*>,
    @JvmField val selected: SoundData,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val onPreview: Function1<*, *>,
) : kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.a
        val index = (p2 as Number).toInt()
        val composer = p3 as V.l_2
        val changed = (p4 as Number).toInt()
        // Bit 4 or 2 is added from g(itemScope) only when bits 1 and 2 of changed are clear.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as V.q_2).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bit 32 or 16 is added from e(index) only when bits 16 and 32 of changed are clear.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as V.q_2).e(index)) 32 else 16)
        }
        // The value 146 needs bit 128, which only changed can supply. For example, changed 0 with
        // g false and e false gives dirty 18, so shouldCompose is true.
        val shouldCompose = (dirty and 0x93) != 146
        val composerImpl = composer as V.q_2
        if (composerImpl.K(dirty and 1, shouldCompose)) {
            // The index must be within sounds, and the element must be a SoundData.
            val sound = sounds[index] as SoundData
            composerImpl.T(1979270242)
            // Selection uses equals, so an equal SoundData counts as selected even if it is a
            // different instance.
            val isSelected = selected == sound
            val modifier = androidx.compose.foundation.lazy.a.b(itemScope)
            val name = sound.name
            composerImpl.T(-1633490746)
            val select = onSelect
            val selectChanged = composerImpl.g(select) or composerImpl.i(sound)
            var selectAction = composerImpl.H()
            val empty: V_2 = V.k_2.a
            // SoundClickLambda 0 binds onSelect to this sound. It is rebuilt when either the
            // callback or the sound differs.
            if (selectChanged || selectAction === empty) {
                selectAction = SoundClickLambda(select, sound, 0)
                composerImpl.e0(selectAction)
            }
            val onSelectClick = selectAction as () -> Any?
            composerImpl.p(false)
            composerImpl.T(-1633490746)
            val preview = onPreview
            val previewChanged = composerImpl.g(preview) or composerImpl.i(sound)
            var previewAction = composerImpl.H()
            if (previewChanged || previewAction === empty) {
                // Preview uses SoundClickLambda 1 with the same sound, under the same rebuild
                // rule.
                previewAction = SoundClickLambda(preview, sound, 1)
                composerImpl.e0(previewAction)
            }
            val onPreviewClick = previewAction as () -> Any?
            composerImpl.p(false)
            // The two boolean flags are false then true, and both the select and preview actions
            // are supplied.
            SoundRows.SoundRow(modifier, name, false, true, isSelected, onSelectClick, onPreviewClick, composerImpl, 3072, 4)
            composerImpl.p(false)
        } else {
            composerImpl.N()
        }
        return Unit
    }
}
