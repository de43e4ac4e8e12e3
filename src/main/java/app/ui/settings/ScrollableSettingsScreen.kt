/*
 * Lays out a column that fills the screen, is padded by the PaddingValues handed to invoke, and is
 * combined with listState through g4.a.H. Its children come in a fixed order: an input fed label
 * and an input handler, a row fed the state's colors and limits.b, a 16 dp spacer, a clickable
 * header emitted only while loading is false, and a SettingsVisibilityContent passed to
 * androidx.compose.animation.b_2.b with the flag contentVisible. Each callback follows one
 * pattern: when H() returns V.k_2.a or a checked input reports true, a new handler is built and
 * stored with e0; otherwise the stored one is reused. After the column closes, a dialog built from
 * two info lines joined by a newline is emitted while showDialog holds true.
 */
package app.ui.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.apps.adrcotfas.goodtime.R
import h0.a

import app.flow.StateSetter
import labels.LabelEditState
import labels.LabelEditViewModel
import model.Profile
import app.settings.backup.ActionDispatcher
import app.ui.labels.InfoButtonContent
import S.B2_2
import S.D0_2
import S.F0_2
import V.a0_2
import o.E_2
import y.r0_2
import z2.I_2

class ScrollableSettingsScreen(
    val listState: ScrollState,
    val loading: Boolean,
    val enabled: Boolean,
    val label: String,
    val model: LabelEditViewModel,
    val errorState: a0_2,
    val limits: Profile,
    val onConfirm: () -> Any?,
    val dismissable: Boolean,
    val onBack: () -> Any?,
    val showWarning: Boolean,
    val showDetails: Boolean,
    val showHint: Boolean,
    val showDialog: a0_2,
) : (PaddingValues, V.l_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        paddingValues: PaddingValues,
        composer: V.l_2,
        changed: Int,
    ): Unit {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as V.q_2).g(paddingValues)) 4 else 2)
        }
        // Skipping needs dirty masked with 0x13 to equal 18 (bits 0x10 and 0x02 set, 0x01 clear)
        // and x() true. For example, dirty 0x12 can skip, while 0x13 never does.
        if ((dirty and 0x13) == 18 && (composer as V.q_2).x()) {
            composer.N()
        } else {
            val modifier = h0.o_2.a
            val scrollModifier = g4.a.H(
                modifier.fillMaxSize(1.0f).padding(paddingValues),
                listState,
                true,
            )
            val localColorScheme = F0_2.a
            val composerImpl = composer as V.q_2
            val backgroundModifier = h0.a.a(
                androidx.compose.foundation.a.a(scrollModifier, (composerImpl.k(localColorScheme) as D0_2).n, RectangleShape),
                r0_2(3, 0),
            )
            val columnPolicy = y.s_2.a(Arrangement.Top, h0.c_2.r, composer, 0)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val nodeModifier = h0.a.c(composer, backgroundModifier)
            val nodeFactory = G0.j_2.b
            // Column node: created when inserting, reused otherwise
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            V.b_2.y(composer, columnPolicy, G0.j_2.f)
            V.b_2.y(composer, localMap, G0.j_2.e)
            val setKeyHash = G0.j_2.g
            if (composerImpl.O || composerImpl.H() != keyHash) {
                E_2.o(keyHash, composerImpl, keyHash, setKeyHash)
            }
            V.b_2.y(composer, nodeModifier, G0.j_2.d)
            val notEnabled = !enabled
            composerImpl.T(-1633490746)
            val modelChanged = composerImpl.i(model)
            val inputInvalid = modelChanged or composerImpl.g(errorState)
            var inputHandler = composerImpl.H()
            val empty = V.k_2.a
            // ActionDispatcher(17, ...) is rebuilt when i(model) or g(errorState) reports true, or
            // when H() returns V.k_2.a. Otherwise the stored instance is passed again, so I_2.e
            // keeps receiving the same callback object.
            if (inputInvalid || inputHandler === empty) {
                inputHandler = ActionDispatcher(17, model, errorState)
                composerImpl.e0(inputHandler)
            }
            val onInput = inputHandler as (Any?) -> Any?
            composerImpl.p(false)
            // errorState.value is cast to LabelEditState here and again for colors, so it must
            // hold that type or ClassCastException is thrown.
            val noError = !t5.a.b0(errorState.value as LabelEditState)
            I_2.e(loading, notEnabled, label, onInput, noError, composer, 0)
            val confirmed = (errorState.value as LabelEditState).colors
            val limit = limits.b.toInt()
            composerImpl.T(-1633490746)
            val limitInvalid = composerImpl.i(model) or composerImpl.i(limits)
            var limitHandler = composerImpl.H()
            if (limitInvalid || limitHandler === empty) {
                // The same SettingsChangeHandler class is built with 2 to 8 in
                // SettingsVisibilityContent from the same model and limits; 0 is used only here.
                limitHandler = SettingsChangeHandler(model, limits, 0)
                composerImpl.e0(limitHandler)
            }
            val onLimitChange = limitHandler as (Any?) -> Unit
            composerImpl.p(false)
            I_2.b(confirmed, limit, onConfirm, onLimitChange, composer, 0)
            y.c_2.c(composer, modifier.height(16.dp))
            composerImpl.T(-1794555574)
            // The header exists only while loading is false. Its handler also depends on
            // dismissable, so h(dismissable) joins the check. B2_2.a receives the shared
            // SettingsSingletons.headlineContent, an InfoButtonContent carrying onBack, and a
            // ToggleItemContent built from dismissable, model and limits.
            if (!loading) {
                composerImpl.T(-1746271574)
                val dismissInvalid = composerImpl.i(model) or composerImpl.i(limits) or composerImpl.h(dismissable)
                var dismissHandler = composerImpl.H()
                if (dismissInvalid || dismissHandler === empty) {
                    dismissHandler = SettingsToggleHandler(model, limits, dismissable, 0)
                    composerImpl.e0(dismissHandler)
                }
                val onDismissClick = dismissHandler as () -> Unit
                composerImpl.p(false)
                val clickModifier = androidx.compose.foundation.a.d(modifier, null, onDismissClick, 7)
                B2_2.a(
                    SettingsSingletons.headlineContent, clickModifier, null,
                    d0.j_2.d(-1061308524, InfoButtonContent(7, onBack), composer),
                    d0.j_2.d(-613192939, ToggleItemContent(dismissable, model, limits), composer),
                    null, 0.0f, 0.0f, composer, 221190, 460,
                )
            }
            composerImpl.p(false)
            // contentVisible is true when loading is true, whatever dismissable is, and otherwise
            // only when dismissable is false; for example, loading false with dismissable true
            // gives false. The header and a true contentVisible coincide only when both loading
            // and dismissable are false. SettingsVisibilityContent takes showWarning, showDetails,
            // showHint and showDialog as its visible, enabled, checked and state parameters.
            val contentVisible = loading || !dismissable
            androidx.compose.animation.b_2.b(
                contentVisible, null, null, null, null,
                d0.j_2.d(
                    -1843702673,
                    SettingsVisibilityContent(showWarning, model, limits, showDetails, showHint, showDialog),
                    composer,
                ),
                composer, 1572870,
            )
            composerImpl.p(true)
            // showDialog.value is compared with true, so null or any non-Boolean value keeps the
            // dialog out.
            if (showDialog.value == true) {
                val title = I2.f_2.N(composer, R.string.label_info_title)
                val text = I2.f_2.N(composer, R.string.label_info_line1) + "\n" + I2.f_2.N(composer, R.string.label_info_line2)
                composerImpl.T(5004770)
                var dialogHandler = composerImpl.H()
                // Unlike the other handlers, this one is built only when H() returns V.k_2.a and
                // never on a change of showDialog, so the first StateSetter built keeps the holder
                // it captured.
                if (dialogHandler === empty) {
                    dialogHandler = StateSetter(20, showDialog)
                    composerImpl.e0(dialogHandler)
                }
                val onDismissDialog = dialogHandler as () -> Any?
                composerImpl.p(false)
                t5.a.b(title, text, onDismissDialog, composer, 384)
            }
        }
        return Unit
    }
}
