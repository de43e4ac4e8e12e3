/*
 * Renders one of three composable blocks through a single two-argument function type, picked by
 * variant. Variant 0 draws a SettingsRow whose click and action callbacks are rebuilt only when
 * their inputs change. Variant 1 draws text whose style gets a color read from the composer when
 * first equals second. Any other variant draws a labelled OptionPicker whose expanded flag lives
 * in the state held by fifth. Each branch casts obj to the composer and obj2 to a number. Captured
 * values of any other type throw ClassCastException.
 */
package app.calendar

import R0.a
import app.dnd.SettingsViewModel
import com.apps.adrcotfas.goodtime.R
import h0.a
import S.l6_2
import S.m6_2
import S.z5_2

import android.content.Context

import app.common.CallbackAction
import app.components.SettingsRow
import app.picker.OptionPicker
import app.settings.SettingsAction
import app.settings.ToggleAction

class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fifth: Any?,
    val variant: Int
) : (Any?, Any?) -> Any? {

    /**
     * Every branch returns Unit. Any variant other than 0 or 1, negative ones included, falls to
     * the else branch.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = obj as V.l_2
                // Skip when the group is unchanged and may be skipped
                if (((obj2 as Number).toInt() and 3) == 2 && (composer as V.q_2).x()) {
                    (composer as V.q_2).N()
                } else {
                    // The save label comes from the resources on each pass, so a locale change is
                    // picked up on recomposition.
                    val string2 = I2.f_2.N(composer, R.string.save)
                    val uiState = fifth as V.a0_2
                    // The row shows loading only while enabled and connected are both true. For
                    // example, enabled true and connected false gives loading false, and the
                    // status icon is used.
                    val loading = (uiState.value as SettingsUiState).enabled &&
                            (uiState.value as SettingsUiState).connected
                    val icon: d0.d_2? = if ((uiState.value as SettingsUiState).connected) null else SettingsIcons.status
                    val composer2 = composer as V.q_2
                    composer2.T(5004770)
                    val callback = first as () -> Unit
                    val callbackChanged = composer2.g(callback)
                    var rememberedValue2 = composer2.H()
                    val empty = V.k_2.a
                    // The stored CallbackAction is reused until callback changes or the slot holds
                    // the V.k_2.a sentinel, compared by identity. This keeps the same click lambda
                    // across recompositions.
                    if (callbackChanged || rememberedValue2 === empty) {
                        rememberedValue2 = CallbackAction(15, callback)
                        composer2.e0(rememberedValue2)
                    }
                    val onItemClick = rememberedValue2 as () -> Unit
                    composer2.p(false)
                    composer2.T(-1746271574)
                    val viewModel = second as SettingsViewModel
                    val viewModelChanged = composer2.i(viewModel)
                    val context = third as Context
                    // The three change checks are joined with a non-short-circuit or, so every
                    // check runs on every pass. A change in any of viewModel, context or callback
                    // rebuilds the SettingsAction.
                    val changed = viewModelChanged or composer2.i(context) or composer2.g(callback)
                    var rememberedValue4 = composer2.H()
                    if (changed || rememberedValue4 === empty) {
                        rememberedValue4 = SettingsAction(viewModel, context, callback, 4)
                        composer2.e0(rememberedValue4)
                    }
                    val onAction = rememberedValue4 as () -> Unit
                    composer2.p(false)
                    SettingsRow.render(onItemClick, string2, icon, onAction, loading, composer2, 0, 0)
                }
                return Unit
            }
            1 -> {
                val composer = obj as V.l_2
                // The skip test looks only at the low two bits of the flags. For example, 6 and 3
                // is 2, so skipping is considered. 7 and 3 is 3, so the text is always drawn.
                if (((obj2 as Number).toInt() and 3) == 2 && (composer as V.q_2).x()) {
                    (composer as V.q_2).N()
                } else {
                    val composer3 = composer as V.q_2
                    composer3.T(-56579440)
                    val style: R0.W_2
                    // An exact string match between first and second picks the recolored style.
                    // Any other value uses third unchanged.
                    if ((first as String) == (second as String)) {
                        val color = (composer3.k(S.F0_2.a) as S.D0_2).a
                        style = R0.W_2.a(third as R0.W_2, color, 0L, null, null, null, 0L, null, 0L, null, null,
                                16777214)
                    } else {
                        style = third as R0.W_2
                    }
                    composer3.p(false)
                    z5_2.b(first as String, fifth as h0.r_2, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer3,
                            48, 0, 65532)
                }
                return Unit
            }
            else -> {
                val composer = obj as V.l_2
                if (((obj2 as Number).toInt() and 3) == 2 && (composer as V.q_2).x()) {
                    (composer as V.q_2).N()
                } else {
                    val modifier0 = h0.o_2.a
                    // The box-style layout node is built inline. Its measure policy, locals, key
                    // hash and modifier are written in that order before the text and picker are
                    // emitted into it.
                    val measurePolicy = y.p_2.d(h0.c_2.f, false)
                    val composer7 = composer as V.q_2
                    val compositeKeyHash = composer7.P
                    val localMap = composer7.m()
                    val modifier2 = h0.a.c(composer, modifier0)
                    val factory = G0.j_2.b
                    composer7.X()
                    if (composer7.O) {
                        composer7.l(factory)
                    } else {
                        composer7.h0()
                    }
                    V.b_2.y(composer, measurePolicy, G0.j_2.f)
                    V.b_2.y(composer, localMap, G0.j_2.e)
                    val setKeyHash = G0.j_2.g
                    // The key hash is written only on the first composition or when the stored
                    // value differs from compositeKeyHash.
                    if (composer7.O || composer7.H() != compositeKeyHash) {
                        o.E_2.o(compositeKeyHash, composer7, compositeKeyHash, setKeyHash)
                    }
                    V.b_2.y(composer, modifier2, G0.j_2.d)
                    val typography = m6_2.a
                    val textStyle = ((composer as V.q_2).k(typography) as l6_2).k
                    val label = first as String
                    z5_2.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534)
                    val expandedState = fifth as V.a0_2
                    val expanded = expandedState.value as Boolean
                    composer7.T(5004770)
                    var rememberedValue = composer7.H()
                    // No input key is checked here, so one ToggleAction over expandedState is
                    // created once and kept for the life of this slot.
                    if (rememberedValue === V.k_2.a) {
                        rememberedValue = ToggleAction(17, expandedState)
                        composer7.e0(rememberedValue)
                    }
                    val onToggle = rememberedValue as () -> Unit
                    composer7.p(false)
                    // The picker receives the current expanded value and a toggle that flips the
                    // shared state. Third receives the chosen item, and second must be a List.
                    OptionPicker.render(null, expanded, label, second as List<*>, onToggle, third as (Any?) -> Unit,
                            composer, 24576, 1)
                    // Closes the node that was opened by the X call above.
                    composer7.p(true)
                }
                return Unit
            }
        }
    }
}
