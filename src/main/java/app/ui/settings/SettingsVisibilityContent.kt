/*
 * Builds an outer column whose first child is I_2.l, fed visible and a change handler, followed by
 * one of two inner columns chosen by visible. When visible is true, the inner column holds four
 * NumberListItem rows reading settings.e.b, d, f and g. Otherwise it holds a toggleable B2_2.a row
 * and an x6.a.o editor reading settings.e.h. Every callback is kept through the same check: it is
 * rebuilt when H() returns V.k_2.a or any input it depends on reports a change, and reused
 * otherwise. SettingsChangeHandler is built with a different integer, 2 through 8, for each slot,
 * so every row gets its own handler instance.
 */
package app.ui.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import com.apps.adrcotfas.goodtime.R
import h0.a

import app.ui.components.CheckedIndicator
import app.ui.labels.NumberListItem
import labels.LabelEditViewModel
import model.Profile
import S.B2_2
import V.a0_2
import o.E_2
import z2.I_2

/**
 * visible chooses the inner layout. enabled is read in both layouts, while checked is read only
 * when visible is true. state reaches only StateItemContent in the other layout. Every handler
 * except SelectionClickHandler captures model and settings.
 */
class SettingsVisibilityContent(
    val visible: Boolean,
    val model: LabelEditViewModel,
    val settings: Profile,
    val enabled: Boolean,
    val checked: Boolean,
    val state: a0_2,
) : (AnimatedVisibilityScope, V.l_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        receiver: AnimatedVisibilityScope,
        composer: V.l_2,
        changed: Int,
    ): Unit {
        val modifier = h0.o_2.a
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = h0.c_2.r
        val columnPolicy = y.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val composerImpl = composer as V.q_2
        val keyHash = composerImpl.P
        val localMap = composerImpl.m()
        val nodeModifier = h0.a.c(composer, modifier)
        // nodeFactory and the G0.j_2 setters read here are reused by both inner columns, so the
        // inner nodes are created and configured with the same calls as the outer one.
        val nodeFactory = G0.j_2.b
        // Outer column node: created when inserting, reused otherwise
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }
        val setMeasurePolicy = G0.j_2.f
        V.b_2.y(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = G0.j_2.e
        V.b_2.y(composer, localMap, setLocalMap)
        val setKeyHash = G0.j_2.g
        if (composerImpl.O || composerImpl.H() != keyHash) {
            E_2.o(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = G0.j_2.d
        V.b_2.y(composer, nodeModifier, setModifier)
        composerImpl.T(-1633490746)
        val visibleInvalid = composerImpl.i(model) or composerImpl.i(settings)
        var visibleHandler = composerImpl.H()
        val empty = V.k_2.a
        if (visibleInvalid || visibleHandler === empty) {
            visibleHandler = SettingsChangeHandler(model, settings, 2)
            composerImpl.e0(visibleHandler)
        }
        val onVisibleChange = visibleHandler as (Any?) -> Unit
        composerImpl.p(false)
        I_2.l(visible, onVisibleChange, composer, 0)
        // Each branch starts with its own T value, opens an inner column with X(), and ends with
        // p(true) then p(false), the reverse order of those openings. The p(true) after the
        // if/else answers the outer X().
        if (visible) {
            composerImpl.T(653587430)
            val innerPolicy = y.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val innerKeyHash = composerImpl.P
            val innerLocalMap = composerImpl.m()
            val innerModifier = h0.a.c(composer, modifier)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            V.b_2.y(composer, innerPolicy, setMeasurePolicy)
            V.b_2.y(composer, innerLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.H() != innerKeyHash) {
                E_2.o(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            V.b_2.y(composer, innerModifier, setModifier)
            // The four rows read b, d, f and g of settings.e. Their SettingsChangeHandler integers
            // run 3 to 7 in row order, with 4 and 6 belonging to the second and third rows' value
            // callbacks and 6 occupying the third row's trailing callback position.
            val firstLabel = I2.f_2.N(composer, R.string.label_work_duration)
            val firstValue = settings.e.b
            composerImpl.T(-1633490746)
            val firstInvalid = composerImpl.i(model) or composerImpl.i(settings)
            var firstHandler = composerImpl.H()
            if (firstInvalid || firstHandler === empty) {
                firstHandler = SettingsChangeHandler(model, settings, 3)
                composerImpl.e0(firstHandler)
            }
            val onFirstChange = firstHandler as (Any?) -> Unit
            composerImpl.p(false)
            NumberListItem(firstLabel, firstValue, 0, 0, false, false, null, onFirstChange, null, false, false, null, composer, 0, 3964)
            val secondLabel = I2.f_2.N(composer, R.string.label_break_duration)
            val fields = settings.e
            val secondValue = fields.d
            composerImpl.T(-1633490746)
            val secondInvalid = composerImpl.i(model) or composerImpl.i(settings)
            var secondHandler = composerImpl.H()
            if (secondInvalid || secondHandler === empty) {
                secondHandler = SettingsChangeHandler(model, settings, 4)
                composerImpl.e0(secondHandler)
            }
            val onSecondChange = secondHandler as (Any?) -> Unit
            composerImpl.p(false)
            composerImpl.T(-1746271574)
            // Unlike the SettingsChangeHandler slots, BreakSwitchHandler also depends on checked,
            // so h(checked) joins the check. The second row passes true, enabled and this handler
            // in the positions where the first row passes false, false and null.
            val checkedInvalid = composerImpl.h(checked) or composerImpl.i(model) or composerImpl.i(settings)
            var checkedHandler = composerImpl.H()
            if (checkedInvalid || checkedHandler === empty) {
                checkedHandler = BreakSwitchHandler(checked, model, settings)
                composerImpl.e0(checkedHandler)
            }
            val onCheckedChange = checkedHandler as (Any?) -> Unit
            composerImpl.p(false)
            NumberListItem(secondLabel, secondValue, 0, 0, false, false, null, onSecondChange, null, true, enabled, onCheckedChange, composer, 805306368, 380)
            val thirdLabel = I2.f_2.N(composer, R.string.label_long_break_duration)
            val thirdValue = fields.f
            composerImpl.T(-1633490746)
            val thirdInvalid = composerImpl.i(model) or composerImpl.i(settings)
            var thirdHandler = composerImpl.H()
            if (thirdInvalid || thirdHandler === empty) {
                thirdHandler = SettingsChangeHandler(model, settings, 5)
                composerImpl.e0(thirdHandler)
            }
            val onThirdChange = thirdHandler as (Any?) -> Unit
            composerImpl.p(false)
            composerImpl.T(-1633490746)
            val thirdToggleInvalid = composerImpl.i(model) or composerImpl.i(settings)
            var thirdToggleHandler = composerImpl.H()
            if (thirdToggleInvalid || thirdToggleHandler === empty) {
                thirdToggleHandler = SettingsChangeHandler(model, settings, 6)
                composerImpl.e0(thirdToggleHandler)
            }
            val onThirdToggle = thirdToggleHandler as (Any?) -> Unit
            composerImpl.p(false)
            // The third row passes enabled in the fifth position, where the first two rows pass
            // false. It also passes checked with a SettingsChangeHandler built with 6, where the
            // second row passes enabled with a BreakSwitchHandler.
            NumberListItem(thirdLabel, thirdValue, 0, 0, enabled, false, null, onThirdChange, null, true, checked, onThirdToggle, composer, 805306368, 364)
            val fourthLabel = I2.f_2.N(composer, R.string.label_sessions_before_long_break)
            val fourthValue = fields.g
            // fourthEnabled is true only when both flags are; for example, enabled true with
            // checked false gives false. This row is also the only one of the four to pass 2 and 8
            // instead of 0 and 0.
            val fourthEnabled = enabled && checked
            composerImpl.T(-1633490746)
            val fourthInvalid = composerImpl.i(model) or composerImpl.i(settings)
            var fourthHandler = composerImpl.H()
            if (fourthInvalid || fourthHandler === empty) {
                fourthHandler = SettingsChangeHandler(model, settings, 7)
                composerImpl.e0(fourthHandler)
            }
            val onFourthChange = fourthHandler as (Any?) -> Unit
            composerImpl.p(false)
            NumberListItem(fourthLabel, fourthValue, 2, 8, fourthEnabled, false, null, onFourthChange, null, false, false, null, composer, 3456, 3936)
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.T(658148088)
            val innerPolicy = y.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val innerKeyHash = composerImpl.P
            val innerLocalMap = composerImpl.m()
            val innerModifier = h0.a.c(composer, modifier)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            V.b_2.y(composer, innerPolicy, setMeasurePolicy)
            V.b_2.y(composer, innerLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.H() != innerKeyHash) {
                E_2.o(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            V.b_2.y(composer, innerModifier, setModifier)
            composerImpl.T(-1746271574)
            // toggleHandler depends on enabled as well as on model and settings. selectHandler is
            // checked only with g(onToggle), so it is rebuilt when that call reports true or when
            // H() returns V.k_2.a.
            val toggleInvalid = composerImpl.i(model) or composerImpl.i(settings) or composerImpl.h(enabled)
            var toggleHandler = composerImpl.H()
            if (toggleInvalid || toggleHandler === empty) {
                toggleHandler = SettingsToggleHandler(model, settings, enabled, 1)
                composerImpl.e0(toggleHandler)
            }
            val onToggle = toggleHandler as () -> Any?
            composerImpl.p(false)
            composerImpl.T(5004770)
            val toggleChanged = composerImpl.g(onToggle)
            var selectHandler = composerImpl.H()
            if (toggleChanged || selectHandler === empty) {
                selectHandler = SelectionClickHandler(2, onToggle)
                composerImpl.e0(selectHandler)
            }
            val onSelect = selectHandler as (Any?) -> Unit
            composerImpl.p(false)
            // toggleable takes enabled as its current value and keeps its own enabled default of
            // true, so a tap calls onSelect with !enabled.
            val selectableModifier = Modifier.toggleable(enabled, onValueChange = onSelect)
            // StateItemContent receives state, and CheckedIndicator receives enabled, the same
            // flag the toggle modifier uses as its value.
            B2_2.a(
                d0.j_2.d(1241505117, StateItemContent(0, state), composer), selectableModifier, null, null,
                d0.j_2.d(652690338, CheckedIndicator(1, enabled), composer), null, 0.0f, 0.0f, composer, 196614, 476,
            )
            val label = I2.f_2.N(composer, R.string.label_work_break_ratio)
            val value = settings.e.h
            composerImpl.T(-1633490746)
            val valueInvalid = composerImpl.i(model) or composerImpl.i(settings)
            var valueHandler = composerImpl.H()
            if (valueInvalid || valueHandler === empty) {
                valueHandler = SettingsChangeHandler(model, settings, 8)
                composerImpl.e0(valueHandler)
            }
            val onValueChange = valueHandler as (Any?) -> Unit
            composerImpl.p(false)
            // x6.a.o receives the label_work_break_ratio text, settings.e.h, the pair 2 and 6,
            // true and enabled. Its callback is the SettingsChangeHandler built with 8.
            x6.a.o(null, label, value, null, 2, 6, 0, onValueChange, null, true, enabled, composer, 805527552, 329)
            composerImpl.p(true)
            composerImpl.p(false)
        }
        composerImpl.p(true)
        return Unit
    }
}
