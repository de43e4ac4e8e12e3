/*
 * Supplies the scaffold content slot as a function object. It keeps the selected tab in a
 * MutableState<StatsTab> obtained from I2.f_2.H with a TabStateInit(18) initializer and builds the
 * two tab titles from string resources. It then crossfades on isInitAlarm into a ScheduleContent
 * that receives the padding, every dialog flag, both view models, the paging items, the list
 * state, the tab state and the titles.
 */
package app.calendar

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.animation.Crossfade
import stats.StatsTab
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.apps.adrcotfas.goodtime.R

/**
 * Only isInitAlarm is read directly here; every other field passes unchanged into ScheduleContent.
 */
class ScheduleScaffold(
    val isInitAlarm: Boolean,
    val viewModel: SessionViewModel,
    val uiState: MutableState<UiState>,
    val showStartDialog: MutableState<Boolean>,
    val context: Context,
    val showTimePicker: MutableState<Boolean>,
    val showTitleDialog: MutableState<Boolean>,
    val showDaysDialog: MutableState<Boolean>,
    val actions: MainViewModel,
    val showSoundDialog: MutableState<Boolean>,
    val showSnoozeDialog: MutableState<Boolean>,
    val showVibrateDialog: MutableState<Boolean>,
    val scope: LazyPagingItems<*>,
    val navigator: LazyListState,
    val settingsState: MutableState<CalendarState>,
) : (PaddingValues, V.l_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        paddingValues: PaddingValues,
        composer: V.l_2,
        changed: Int,
    ) {
        val composerImpl = composer as V.q_2
        // The change bits work as in ScheduleContent, but here they cover paddingValues, checked
        // with g. For example, changed = 0 with g false gives dirty = 2, which masks to 2, not 18,
        // so the body runs.
        val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.g(paddingValues)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.N()
        } else {
            val inputs = arrayOf<Any>()
            composerImpl.T(1849434622)
            var init = composerImpl.H()
            // The initializer is built only when H() returns V.k_2.a. No input is checked, so
            // otherwise the value from H() is used as is.
            if (init === V.k_2.a) {
                init = TabStateInit(18)
                composerImpl.e0(init)
            }
            composerImpl.p(false)
            // Selected tab, kept across recreation
            val mode =
                I2.f_2.H(inputs, null, init as () -> Any?, composerImpl, 3072, 6) as MutableState<StatsTab>
            // Both titles are read on every pass, overview first and timeline second, and reach
            // the tab row as items inside ScheduleContent.
            val modeSelection =
                listOf(
                    *arrayOf(
                        I2.f_2.N(composerImpl, R.string.stats_overview),
                        I2.f_2.N(composerImpl, R.string.stats_timeline),
                    ),
                )
            // Content switches on isInitAlarm
            Crossfade(
                isInitAlarm,
                null,
                null,
                null,
                d0.j_2.d(
                    1650754493,
                    ScheduleContent(
                        paddingValues,
                        viewModel,
                        uiState,
                        showStartDialog,
                        context,
                        showTimePicker,
                        showTitleDialog,
                        showDaysDialog,
                        actions,
                        showSoundDialog,
                        showSnoozeDialog,
                        showVibrateDialog,
                        scope,
                        navigator,
                        mode,
                        modeSelection,
                        settingsState,
                    ),
                    composerImpl,
                ),
                composerImpl,
                24576,
                14,
            )
        }
    }
}
