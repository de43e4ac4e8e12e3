/*
 * Bundles six lambdas of composable content, one per kind, that settings and stats screens build
 * with two captured values. Kind 0 draws the silent sound row. Kind 1 draws a stats tab row. Kind
 * 2 lays out an optional icon beside a label in a row. Kind 3 renders a navigation screen. Kind 4
 * draws a setting switch. Every other kind draws the productivity reminder section with a day
 * selector. Callbacks that wrap primary or secondary are stored once and rebuilt only when their
 * source object changes.
 */
package app.flow

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.dp
import com.apps.adrcotfas.goodtime.R
import h0.a
import stats.ChartState
import stats.StatsSingletons
import stats.StatsTab
import stats.ViewModelFunction

import S.u5
import S.z5_2

import V.U0_2
import V.V_2
import V.a0_2
import V.l0_2

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

import app.weekday.WeekdayMapper

import components.SettingSwitches
import components.SoundRows

import days.DayPicker

import app.model.AppSettings
import settings.SoundData

import navigation.NavigationState
import navigation.Screen
import navigation.ScreenContent

import section.Sections

import app.dnd.SettingsUiState
import app.dnd.SettingsViewModel

import java.time.DayOfWeek
import java.util.ArrayList

import y.f0_2
import kotlin.reflect.KFunction

/**
 * primary and secondary hold different types per kind, and each branch casts them. For example,
 * primary is a SoundData in kind 0 but a SettingsViewModel in kind 4.
 */
class ReminderComposables(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty: V_2 = V.k_2.a
        val modifierCompanion = h0.o_2.a
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as V.l_2
                val changed = (p3 as Number).toInt()
                // This uses the same dirty-bit test as the other item lambdas. For example,
                // changed 16 with g(itemScope) false gives 18 and 18 and 0x13 is 18, so if x() is
                // true the row is skipped.
                if (((if ((changed and 6) == 0) changed or (if ((composer as V.q_2).g(itemScope)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.lazy.a.b(itemScope)
                val title = I2.f_2.N(composer, R.string.silent)
                // The silent row counts as selected when the current sound's uri equals the string
                // form of Uri.EMPTY.
                val isSelected = (primary as SoundData).uri == Uri.EMPTY.toString()
                val composerImpl = composer as V.q_2
                composerImpl.T(5004770)
                val onSelect = secondary as Function1<*, *>
                val selectChanged = composerImpl.g(onSelect)
                var onClick = composerImpl.H()
                // CallbackLambda is recreated only when g reports a different onSelect or when the
                // marker is read.
                if (selectChanged || onClick === empty) {
                    onClick = CallbackLambda(onSelect, 0)
                    composerImpl.e0(onClick)
                }
                val click = onClick as () -> Any?
                composerImpl.p(false)
                // The title comes from the silent string resource and no preview handler is given
                // (null). Only the click lambda is wired.
                SoundRows.SoundRow(modifier, title, true, false, isSelected, null, click, composerImpl, 384, 40)
                return Unit
            }

            1 -> {
                val composer = p2 as V.l_2
                val selectedTab: U0_2 = primary as a0_2
                // The tab row receives the ordinal of the StatsTab held in primary. Tab content
                // comes from TabContentLambda, built over the list in secondary and the same
                // selected-tab holder.
                u5.a(
                    (selectedTab.value as StatsTab).ordinal,
                    modifierCompanion.wrapContentHeight(),
                    0L,
                    0L,
                    null,
                    StatsSingletons.tabRowDivider,
                    d0.j_2.d(1627380963, TabContentLambda(1, secondary as List<*>, selectedTab), composer),
                    composer,
                    1769520
                )
                return Unit
            }

            2 -> {
                val composer = p2 as V.l_2
                val changed = (p3 as Number).toInt()
                // The value 16 matches when bit 16 is set and bit 1 is clear. Combined with x(),
                // this lets the branch skip its content.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                val arrangement: Arrangement.Horizontal = Arrangement.Start
                // Children of the row are spaced 8.dp apart. The policy is built from that
                // arrangement with h0.c_2.r and h0.c_2.p.
                val rowPolicy: MeasurePolicy = f0_2.a(Arrangement.spacedBy(8.dp, h0.c_2.r), h0.c_2.p, composer, 54)
                val composerImpl = composer as V.q_2
                val compositeKey = composerImpl.P
                val localMap: l0_2 = composerImpl.m()
                val materialized = h0.a.c(composer, modifierCompanion)
                val factory: G0.i = G0.j_2.b
                composerImpl.X()
                // The branch on O picks between l(factory) and h0() before the policy, local map
                // and modifier are passed to V.b_2.y.
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                V.b_2.y(composer, rowPolicy, G0.j_2.f)
                V.b_2.y(composer, localMap, G0.j_2.e)
                val setCompositeKey: G0.h_2 = G0.j_2.g
                // o.E_2.o runs only when O is true or H() differs from the composite key read at
                // the start of the branch.
                if (composerImpl.O || composerImpl.H() != compositeKey) {
                    o.E_2.o(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                V.b_2.y(composer, materialized, G0.j_2.d)
                composerImpl.T(356904329)
                // primary may be null, in which case no icon is drawn and the row holds only the
                // label.
                val icon = primary as ((Any?, Any?) -> Any?)?
                icon?.invoke(composer, 0)
                composerImpl.p(false)
                // secondary must be a String and becomes the text shown after the icon.
                z5_2.b(secondary as String, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                // p(true) here pairs with the earlier X() call, after the icon group's p(false).
                composerImpl.p(true)
                return Unit
            }

            3 -> {
                val composer = p2 as V.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as V.q_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                // The navigation state in primary and the screen in secondary are passed unchanged
                // to the shared ScreenContent.
                ScreenContent.shared.Render(primary as NavigationState, secondary as Screen, composer, 384)
                return Unit
            }

            4 -> {
                val composer = p2 as V.l_2
                val title = I2.f_2.N(composer, R.string.true_black)
                val subtitle = I2.f_2.N(composer, R.string.true_black_desc)
                // checked comes from reminders.productivity.enabled in the SettingsUiState held by
                // the secondary holder.
                val checked = ((secondary as a0_2).value as SettingsUiState).reminders.productivity.enabled
                val composerImpl = composer as V.q_2
                composerImpl.T(5004770)
                val viewModel = primary as SettingsViewModel
                val viewModelChanged = composerImpl.i(viewModel)
                var onCheckedChange = composerImpl.H()
                // ViewModelSetterLambda with 24 is rebuilt only when i reports a different view
                // model.
                if (viewModelChanged || onCheckedChange === empty) {
                    onCheckedChange = ViewModelSetterLambda(viewModel, 24)
                    composerImpl.e0(onCheckedChange)
                }
                val onChange = onCheckedChange as Function1<*, *>
                composerImpl.p(false)
                // The subtitle is the true_black description, and onChange is the stored setter
                // lambda.
                SettingSwitches.SwitchRow(null, title, subtitle, checked, false, onChange, composerImpl, 0, 17)
                return Unit
            }

            else -> {
                // This is the default kind. It uses the same node setup as kind 2 but with a
                // top-aligned column policy.
                val composer = p2 as V.l_2
                val columnPolicy: MeasurePolicy = y.s_2.a(Arrangement.Top, h0.c_2.r, composer, 0)
                val composerImpl = composer as V.q_2
                val compositeKey = composerImpl.P
                val localMap: l0_2 = composerImpl.m()
                val materialized = h0.a.c(composer, modifierCompanion)
                val factory: G0.i = G0.j_2.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                V.b_2.y(composer, columnPolicy, G0.j_2.f)
                V.b_2.y(composer, localMap, G0.j_2.e)
                val setCompositeKey: G0.h_2 = G0.j_2.g
                if (composerImpl.O || composerImpl.H() != compositeKey) {
                    o.E_2.o(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                V.b_2.y(composer, materialized, G0.j_2.d)
                Sections.Title(null, I2.f_2.N(composer, R.string.productivity_reminder), composer, 0)
                val reminder = primary as AppSettings
                val schedule = reminder.schedule
                // firstDayOfWeek is stored as a number, and WeekdayMapper converts it to a
                // DayOfWeek for the selector's starting day.
                val firstDay: DayOfWeek = WeekdayMapper.toDayOfWeek(reminder.firstDayOfWeek)
                val dayNumbers: Iterable<*> = schedule.days
                val days = ArrayList<DayOfWeek>(e5.p_2.b0(dayNumbers, 10))
                // Each stored day number is mapped to a DayOfWeek in order. A number WeekdayMapper
                // cannot map surfaces here.
                for (number in dayNumbers) {
                    days.add(WeekdayMapper.toDayOfWeek((number as Number).toInt()))
                }
                // The set drops duplicate day numbers, so a day listed twice is still selected
                // once.
                val selectedDays = days.toSet()
                composerImpl.T(5004770)
                val viewModel = secondary as SettingsViewModel
                val toggleChanged = composerImpl.i(viewModel)
                var toggle = composerImpl.H()
                // The toggle is a function reference to onToggleProductivityReminderDay on the
                // view model. It is rebuilt only when i reports a different view model.
                if (toggleChanged || toggle === empty) {
                    toggle = ViewModelFunction(
                        1, viewModel, SettingsViewModel::class.java, "onToggleProductivityReminderDay",
                        "onToggleProductivityReminderDay(Ljava/time/DayOfWeek;)V", 0, 17
                    )
                    composerImpl.e0(toggle)
                }
                val function = toggle as KFunction<*>
                composerImpl.p(false)
                val onToggleDay = function as Function1<*, *>
                composerImpl.T(5004770)
                val actionChanged = composerImpl.i(viewModel)
                var action = composerImpl.H()
                if (actionChanged || action === empty) {
                    // ViewModelAction with 8 is stored separately from the toggle, and both checks
                    // use the same view model.
                    action = ViewModelAction(viewModel, 8)
                    composerImpl.e0(action)
                }
                val onAction = action as () -> Any?
                composerImpl.p(false)
                // The selector receives the starting day, selected days, schedule time, toggle and
                // action. A divider closes the section.
                DayPicker.DaySelector(firstDay, selectedDays, schedule.time, onToggleDay, onAction, composer, 0)
                Sections.Divider(composer, 0)
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
