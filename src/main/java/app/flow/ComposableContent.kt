/*
 * ComposableContent is a two-argument function whose switchIndex, fixed at construction, picks one
 * of fourteen branches in invoke. The fields first and second carry that branch's inputs and are
 * cast to the types the branch expects, so a mismatched pairing throws a ClassCastException when
 * invoked. Every branch treats arg0 as the composer and arg1 as an integer whose low two bits can
 * trigger an early return. The branches emit pieces such as a weekday label, a row of stats tabs,
 * a time picker in one of two modes, a text column, a two-button row and the top-level activity
 * content, which also sets window flags and the notification interruption filter. Some branches
 * wrap further ComposableContent or helper lambdas and pass them down, and WeekdayRowLambda builds
 * branches 0 and 6.
 */
package app.flow

import R0.W_2
import S.D0_2
import S.I2_2
import S.P3_2
import S.e6_2
import S.l6_2
import S.m6_2
import S.n5_2
import S.z5_2
import V.U0_2
import V.V0_2
import V.V_2
import V.a0_2
import V.i0_2
import V.call
import android.app.NotificationManager
import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dnd.DndHelper
import app.ui.common.DefaultLambda
import app.ui.components.DialogButtonContents
import app.ui.components.IconContent
import com.apps.adrcotfas.goodtime.FullscreenEffect
import com.apps.adrcotfas.goodtime.MainActivity
import com.apps.adrcotfas.goodtime.MainUiState
import com.apps.adrcotfas.goodtime.ThemeChoice
import navigation.NavHostContent
import stats.StatsTab
import theme.AppTheme
import theme.AppTypography
import java.time.DayOfWeek
import java.util.Locale
import app.ui.S_2
import h0.a
import R0.a
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import U1.k
import U1.l
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * first and second are typed Any? so that one class can serve every branch, and each branch casts
 * them to its own types.
 */
class ComposableContent(
    val switchIndex: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch returns Unit. arg1 is always cast to Number, so a non-numeric second argument
     * throws before any UI work.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // When impl.H() returns this exact object (compared with ===), a branch builds a new value
        // and passes it to impl.e0. Otherwise the stored value is reused.
        val emptyValue: V_2 = V.k_2.a
        val modifier: h0.o_2 = h0.o_2.a
        // Every branch skips its body when the composer reports that nothing changed.
        when (this.switchIndex) {
            0 -> {
                val composer: V.l_2 = arg0 as V.l_2
                // Only a value whose low two bits are exactly 2 can return early, for example 6,
                // since 6 and 3 gives 2. A value such as 7 or 5 always runs the body.
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                val locale = this.first as Locale
                // The list from DayNames.forLocale must hold at least seven String entries in
                // DayOfWeek order, because the index is the ordinal. MONDAY reads index 0 and
                // SUNDAY reads index 6.
                val dayName = app.locale.DayNames.forLocale(locale)[(this.second as DayOfWeek).ordinal] as String
                val typographyLocal: V0_2 = m6_2.a
                // The day name is drawn using the l field of the value read through
                // typographyLocal. The remaining arguments are zeros, nulls and false, with 1 in
                // the tenth position.
                z5_2.b(
                    dayName, null, 0L, 0L, 0L, null, 0L, 0,
                    false, 1, 0, ((composer as V.q_2).k(typographyLocal) as l6_2).l, composer, 0, 3072, 57342
                )
                return Unit
            }
            1 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                // The value of selectedState is cast to StatsTab for each label, so it must always
                // hold a StatsTab.
                val selectedState = this.second as a0_2
                (this.first as List<*>).forEachIndexed { index, item ->
                    val label = item as String
                    // Compares the stored value with the entry of StatsTab.entries at the same position, so
                    // the label list and StatsTab.entries must line up index for index.
                    val isSelected = (selectedState.value as StatsTab) == StatsTab.entries[index]
                    val impl = composer as V.q_2
                    impl.T(-1633490746)
                    // The non-short-circuit or makes both impl.g(selectedState) and impl.e(index)
                    // run on every pass. A new TabSelectAction is built when either returns true
                    // or the slot is empty.
                    val changed = impl.g(selectedState) or impl.e(index)
                    var remembered = impl.H()
                    if (changed || remembered === emptyValue) {
                        remembered = TabSelectAction(index, selectedState)
                        impl.e0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    impl.p(false)
                    // Each tab receives its own onClick and isSelected flag, and its label is
                    // wrapped in TabLabelContent under key -672218321.
                    n5_2.b(
                        24576,
                        0L,
                        0L,
                        impl,
                        d0.j_2.d(
                            -672218321, TabLabelContent(label, 1),
                            impl
                        ),
                        null,
                        onClick,
                        isSelected,
                        false
                    )
                }
                return Unit
            }
            2 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                // The style comes from AppTypography.typography rather than from a value read
                // through the composer. It is passed to I2_2.a together with the D0_2 in first and
                // the content in second.
                val textStyle: l6_2 = AppTypography.typography
                val content = this.second as d0.d_2
                I2_2.a(
                    this.first as D0_2,
                    null,
                    textStyle, content, composer, 384
                )
                return Unit
            }
            3 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                val impl = composer as V.q_2
                impl.T(5004770)
                var remembered = impl.H()
                // Only an empty slot triggers creation, and first is not part of any check. The
                // StateSetter built on the first pass is therefore reused on later passes.
                if (remembered === emptyValue) {
                    remembered = StateSetter(
                        18, this.first as a0_2
                    )
                    impl.e0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.p(false)
                // the switch's shape with its description as a word under it
                impl.call {
                    app.ui.common.ShapeButton(onClick, this.second as u0.f_2, androidx.compose.ui.res.stringResource(com.apps.adrcotfas.goodtime.R.string.time_picker_toggle))
                }
                return Unit
            }
            4 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                val impl = composer as V.q_2
                // The Boolean in second chooses between e6_2.i and e6_2.g. Both receive the same
                // TimePickerState from first with 16 dp padding, so switching modes keeps using
                // one picker state object.
                if ((this.second as a0_2).value as Boolean) {
                    impl.T(1640296151)
                    val padded: h0.r_2 = modifier.padding(16.dp)
                    e6_2.i(
                        this.first as TimePickerState, padded, null, 0, impl,
                        48
                    )
                    impl.p(false)
                } else {
                    // Each arm opens with its own key passed to impl.T and closes with
                    // impl.p(false).
                    impl.T(1640442936)
                    val padded: h0.r_2 = modifier.padding(16.dp)
                    e6_2.g(
                        48, null, this.first as TimePickerState, impl, padded
                    )
                    impl.p(false)
                }
                return Unit
            }
            5 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                // A null first means no button is emitted at all. Otherwise the icon in second
                // goes into IconContent inside P3_2.i.
                val onClick = this.first as (() -> Unit)?
                if (onClick != null) {
                    P3_2.i(
                        onClick, null, false, null,
                        d0.j_2.d(
                            -165662187,
                            IconContent(
                                this.second as u0.f_2,
                                1
                            ), composer
                        ), composer, 196608, 30
                    )
                }
                return Unit
            }
            6 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                // WeekdayRowLambda's second branch builds this case, passing the dialog
                // destination as first and its back stack entry as second. The destination's l
                // content is invoked with that entry and 0 as flags.
                val content: d0.d_2 = (this.first as DialogNavigator.Destination).l
                content.invoke(this.second as NavBackStackEntry, composer, 0)
                return Unit
            }
            7 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                val content = this.second as d0.d_2
                // The SaveableStateHolder in first and the content in second are passed on to
                // g4.a.k along with the composer.
                g4.a.k(this.first as SaveableStateHolder, content, composer, 0)
                return Unit
            }
            8 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                val entry = this.first as NavBackStackEntry
                // The entry's destination must be a ComposeNavigator.Destination, or the cast
                // throws. Its k content is called with the AnimatedContentScope in second and the
                // entry itself.
                val destination = entry.destination as ComposeNavigator.Destination
                destination.k.g(
                    this.second as AnimatedContentScope,
                    entry,
                    composer,
                    0
                )
                return Unit
            }
            9 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                val impl = composer as V.q_2
                // The CoroutineScope is created from EmptyCoroutineContext only when the slot is
                // empty and is then reused, so every later pass sees the same scope. That scope is
                // captured by ClickCallback and NavHostContent below.
                var scopeValue = impl.H()
                if (scopeValue === emptyValue) {
                    scopeValue = V.b_2.m(EmptyCoroutineContext, impl)
                    impl.e0(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                val activity = this.first as MainActivity
                // Both startupState and uiState are read from the same uiState of mainViewModel.
                // startupState feeds only the choice of start destination, while uiState drives
                // the lock-screen, window, fullscreen and interruption settings.
                val startupState: U0_2 = z2.I_2.w(activity.mainViewModel().uiState, impl)
                val uiState: U0_2 = z2.I_2.w(activity.mainViewModel().uiState, impl)
                val themeState = this.second as i0_2
                val isDarkTheme = (themeState.value as ThemeChoice).dark
                val priorityOnly = (uiState.value as MainUiState).dndDuringWork
                val showWhenLocked = (uiState.value as MainUiState).showWhenLocked
                val keepScreenOn = (uiState.value as MainUiState).keepScreenOn
                val screenOnAllowed = (uiState.value as MainUiState).timerRunning
                val contentOption = (uiState.value as MainUiState).isPro
                val noInputs = arrayOfNulls<Any>(0)
                impl.T(1849434622)
                var initValue = impl.H()
                if (initValue === emptyValue) {
                    initValue = DefaultLambda(2)
                    impl.e0(initValue)
                }
                val init = initValue as () -> Any?
                impl.p(false)
                // The initial value comes from the DefaultLambda built once above. The result must
                // be an a0_2 whose value is a Boolean, because it is cast that way when flag is
                // computed.
                val savedState = I2.f_2.H(noInputs, null, init, impl, 3072, 6) as a0_2
                // Activity.setShowWhenLocked was added in API level 27, so on older versions the
                // showWhenLocked setting is not applied here.
                if (Build.VERSION.SDK_INT >= 27) {
                    activity.setShowWhenLocked(showWhenLocked)
                }
                // flag is true only when both savedState holds true and the UI state asks for
                // fullscreen. For example, fullscreen on with savedState false gives false.
                val flag = (savedState.value as Boolean) && (uiState.value as MainUiState).fullscreen
                impl.T(-1633490746)
                // The non-short-circuit or runs both impl.h(flag) and impl.i(activity). A new
                // FullscreenEffect for the current flag is built when either returns true or the
                // slot is empty.
                val effectChanged = impl.h(flag) or impl.i(activity)
                var effectValue = impl.H()
                if (effectChanged || effectValue === emptyValue) {
                    effectValue = FullscreenEffect(flag, activity, null)
                    impl.e0(effectValue)
                }
                val effect = effectValue as Function2<Any?, Any?, Any?>
                impl.p(false)
                // flag and the effect are passed together to V.b_2.f, so whenever flag changes the
                // effect handed over is one freshly built for that value.
                V.b_2.f(impl, flag, effect)
                impl.T(5004770)
                val flagChanged = impl.h(flag)
                var flagStateValue = impl.H()
                if (flagChanged || flagStateValue === emptyValue) {
                    // Whenever impl.h(flag) returns true, flagState is replaced by a new object
                    // seeded with the current flag, instead of keeping an older value.
                    flagStateValue = V.b_2.t(flag)
                    impl.e0(flagStateValue)
                }
                val flagState = flagStateValue as a0_2
                impl.p(false)
                impl.T(-1224400529)
                // ClickCallback captures flag, activity, scope and flagState, and all four are
                // checked. It is rebuilt when any check returns true.
                val callbackChanged = impl.h(flag) or impl.i(activity) or impl.i(scope) or impl.g(flagState)
                var callbackValue = impl.H()
                if (callbackChanged || callbackValue === emptyValue) {
                    callbackValue = ClickCallback(1, activity, scope, flagState, flag)
                    impl.e0(callbackValue)
                }
                val callback = callbackValue as () -> Unit
                impl.p(false)
                // 128 keeps the screen on while the window is shown.
                if (keepScreenOn && screenOnAllowed) {
                    activity.window.addFlags(128)
                } else {
                    // The flag is cleared on every pass where keepScreenOn or timerRunning is
                    // false, so stopping the timer removes it even if keepScreenOn stays on.
                    activity.window.clearFlags(128)
                }
                // dndHelper is a Lazy, so reading value creates the helper on first use. Without
                // notification policy access, the interruption filter is left untouched.
                val helper = activity.dndHelper as Lazy<*>
                if ((helper.value as DndHelper).notificationManager.isNotificationPolicyAccessGranted) {
                    // While work is running, dndDuringWork chooses between filter 2 and filter 1.
                    // In every other state with access granted, the filter is set back to 1.
                    if ((uiState.value as MainUiState).workRunning) {
                        val manager: NotificationManager = (helper.value as DndHelper).notificationManager
                        // 2 lets only priority interruptions through, 1 allows all.
                        if (priorityOnly) {
                            manager.setInterruptionFilter(2)
                        } else {
                            manager.setInterruptionFilter(1)
                        }
                    } else {
                        (helper.value as DndHelper).notificationManager.setInterruptionFilter(1)
                    }
                }
                val startFlag = (startupState.value as MainUiState).showTutorial
                impl.T(5004770)
                val startChanged = impl.h(startFlag)
                var startDestination = impl.H()
                if (startChanged || startDestination === emptyValue) {
                    // When showTutorial is true, navigation starts at S_2, and otherwise at
                    // u3.z_2. The stored choice is rebuilt only when impl.h(startFlag) returns
                    // true or the slot is empty.
                    startDestination = if ((startupState.value as MainUiState).showTutorial) S_2 else u3.z_2
                    impl.e0(startDestination)
                }
                impl.p(false)
                // AppTheme takes the dark flag and dynamicColor from themeState. NavHostContent
                // receives savedState, isPro, scope, the start destination, flagState, activity
                // and callback, all built above.
                AppTheme(
                    isDarkTheme, (themeState.value as ThemeChoice).dynamicColor,
                    d0.j_2.d(
                        2017263304,
                        NavHostContent(savedState, contentOption, scope, startDestination, flagState, activity, callback),
                        impl
                    ), impl, 384
                )
                return Unit
            }
            10 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                // The steps from here to the G0.j_2.d call repeat in branch 11 and in
                // WeekdayRowLambda, each with its own measure policy and modifier.
                val column: MeasurePolicy = y.s_2.a(Arrangement.Top, h0.c_2.r, composer, 0)
                val impl = composer as V.q_2
                val hash = impl.P
                val locals: V.l0_2 = impl.m()
                val materialized: h0.r_2 = h0.a.c(composer, modifier)
                val factory: G0.i = G0.j_2.b
                impl.X()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.h0()
                }
                V.b_2.y(composer, column, G0.j_2.f)
                V.b_2.y(composer, locals, G0.j_2.e)
                val setHash: G0.h_2 = G0.j_2.g
                // The o.E_2.o step runs when impl.O is true, or when impl.H() differs from the
                // hash read from impl.P before impl.X().
                if (impl.O || impl.H() != hash) {
                    o.E_2.o(hash, impl, hash, setHash)
                }
                V.b_2.y(composer, materialized, G0.j_2.d)
                val typographyLocal: V0_2 = m6_2.a
                // The title takes style i from the typography value with the weight changed to
                // Medium. The lines below use style l unchanged.
                val titleStyle: W_2 = W_2.a(
                    (impl.k(typographyLocal) as l6_2).i,
                    0L, 0L, FontWeight.Medium, null, null, 0L, null, 0L, null, null, 16777211
                )
                z5_2.b(
                    this.first as String, null, 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 65534
                )
                impl.T(-1957652561)
                // Every element of second must be a String, or the cast throws. An empty list
                // leaves only the title in the column.
                val iterator = (this.second as List<*>).iterator()
                while (iterator.hasNext()) {
                    z5_2.b(
                        iterator.next() as String,
                        null,
                        0L, 0L, 0L, null,
                        0L, 0, false, 0, 0,
                        (impl.k(m6_2.a) as l6_2).l,
                        composer, 0, 0, 65534
                    )
                }
                impl.p(false)
                impl.p(true)
                return Unit
            }
            11 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                // The row is 40 dp high and full width, with 8 dp between its two buttons.
                val rowModifier: h0.r_2 = modifier.height(40.dp).fillMaxWidth(1.0f)
                val row: MeasurePolicy = y.f0_2.a(
                    Arrangement.spacedBy(8.dp, h0.c_2.t), h0.c_2.o, composer, 6
                )
                val impl = composer as V.q_2
                val hash = impl.P
                val locals: V.l0_2 = impl.m()
                val materialized: h0.r_2 = h0.a.c(composer, rowModifier)
                val factory: G0.i = G0.j_2.b
                impl.X()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.h0()
                }
                V.b_2.y(composer, row, G0.j_2.f)
                V.b_2.y(composer, locals, G0.j_2.e)
                val setHash: G0.h_2 = G0.j_2.g
                if (impl.O || impl.H() != hash) {
                    o.E_2.o(hash, impl, hash, setHash)
                }
                V.b_2.y(composer, materialized, G0.j_2.d)
                // The action in first is paired with the primary content in P3_2.l, and the action
                // in second with the secondary content in P3_2.f.
                val dismissContent: d0.d_2 = DialogButtonContents.primaryButtonContent
                P3_2.l(
                    this.first as () -> Unit, null, false, null, null,
                    null, dismissContent, composer, 805306368, 510
                )
                val confirmContent: d0.d_2 = DialogButtonContents.secondaryButtonContent
                P3_2.f(
                    this.second as () -> Unit, null, false, null, null,
                    null, null, confirmContent, composer, 805306368
                )
                impl.p(true)
                return Unit
            }
            12 -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                // second must be a ListItem. It is passed to the content in first with 0 as flags.
                val item = this.second as ListItem
                (this.first as d0.d_2).invoke(item, composer, 0)
                return Unit
            }
            else -> {
                val composer: V.l_2 = arg0 as V.l_2
                if (((arg1 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                // Every switchIndex not matched above lands here, whether above 12 or negative.
                // The value of the R2.n_2 in second and the modifier in first are passed to
                // z2.I_2.f.
                z2.I_2.f(
                    (this.second as R2.n_2).value, this.first as h0.r_2,
                    composer, 1572864
                )
                return Unit
            }
        }
    }
}
