/*
 * Turns an integer kind into one of four pieces of text content, emitted when the object is
 * invoked with a receiver, a V.l_2 and a changed flag set. invoke branches on kind. Kind 0 emits
 * the label_name_taken text with a style and colour read through k. Kinds 1 and 2 emit the save
 * and cancel_edit texts. Every other kind emits a row holding the LabelIcons.add icon followed by
 * the add_label text. Kinds other than 0 may return early without emitting anything, depending on
 * changed and x().
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import com.apps.adrcotfas.goodtime.R
import h0.a

import app.ui.labels.LabelIcons
import S.D0_2
import S.F0_2
import S.l6_2
import S.m6_2
import S.s2_2
import S.z5_2
import o.E_2
import y.f0_2

/**
 * Only kinds 0, 1 and 2 have their own branch, so TONAL (3) and any other number passed to the
 * constructor all produce the icon-and-label row.
 */
class ButtonContent(val kind: Int) : (Any?, V.l_2, Int) -> Unit {
    companion object {
        @JvmField
        val TITLE = ButtonContent(0)

        @JvmField
        val PRIMARY = ButtonContent(1)

        @JvmField
        val OUTLINED = ButtonContent(2)

        @JvmField
        val TONAL = ButtonContent(3)
    }

    override fun invoke(
        receiver: Any?,
        composer: V.l_2,
        changed: Int,
    ): Unit {
        when (kind) {
            0 -> {
                val text = I2.f_2.N(composer, R.string.label_name_taken)
                val localTypography = m6_2.a
                val composerImpl = composer as V.q_2
                // Kind 0 never checks changed and never takes the early-return path. Its style is
                // field l of the value k gives for m6_2.a, and the colour passed to z5_2.b is
                // field w of the value k gives for F0_2.a.
                val style = (composerImpl.k(localTypography) as l6_2).l
                z5_2.b(text, null, (composerImpl.k(F0_2.a) as D0_2).w, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                return Unit
            }
            1 -> {
                // Returning early needs bit 0x10 set and bit 0x01 clear in changed, and x() true
                // as well. For example, changed 16 masks to 16 and may return after N(), while
                // changed 17 masks to 17 and always emits the text.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                // Kinds 1 and 2 differ only in the string resource; unlike kind 0 they pass a null
                // style and a zero colour.
                z5_2.b(I2.f_2.N(composer, R.string.save), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            2 -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                z5_2.b(I2.f_2.N(composer, R.string.cancel_edit), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            else -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                // Row children are spaced 8 dp apart.
                val arrangement = Arrangement.spacedBy(8.dp, h0.c_2.r)
                val verticalAlignment = h0.c_2.p
                val modifier = h0.o_2.a
                val rowPolicy = f0_2.a(arrangement, verticalAlignment, composer, 54)
                val composerImpl = composer as V.q_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val nodeModifier = h0.a.c(composer, modifier)
                val nodeFactory = G0.j_2.b
                // Row node holding the icon and the label
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                V.b_2.y(composer, rowPolicy, G0.j_2.f)
                V.b_2.y(composer, localMap, G0.j_2.e)
                val setKeyHash = G0.j_2.g
                // E_2.o runs either on the creation path, where O is true, or when H() differs
                // from the keyHash read before X().
                if (composerImpl.O || composerImpl.H() != keyHash) {
                    E_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                V.b_2.y(composer, nodeModifier, G0.j_2.d)
                // The icon is emitted before the add_label text, so it comes first along the row;
                // p(true) follows only after both children.
                s2_2.a(LabelIcons.add, null, null, 0L, composer, 48, 12)
                z5_2.b(I2.f_2.N(composer, R.string.add_label), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
