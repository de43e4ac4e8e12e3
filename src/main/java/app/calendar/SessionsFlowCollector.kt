/*
 * Handles one upstream value according to kind and forwards derived data to the given collector.
 * Kind 0 expects a pair of settings and UI state: it marks the view-model state as loading with
 * the new week start and day start, then collects the session stream for the current subjects
 * through a StatsEmittingCollector. Any other kind expects a UiState and instead collects a pager
 * that loads three items per page.
 */
package app.calendar

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.flow.ForwardingCollector
import app.model.AppSettings
import app.weekday.WeekdayMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SessionsFlowCollector(
    private val owner: SessionViewModel,
    private val kind: Int,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val pair = value as Pair<*, *>
                val settings = pair.first as AppSettings
                val week = WeekdayMapper.toDayOfWeek(settings.firstDayOfWeek)
                val dayStartSeconds = settings.dayStartSeconds
                // The state update has to come first, because collect suspends for as long as the
                // session stream keeps emitting.
                owner.state.update {
                    it.copy(
                        isLoading = true,
                        isStatsLoading = true,
                        firstDayOfWeek = week,
                        dayStartSeconds = dayStartSeconds,
                    )
                }
                val subjects = (pair.second as UiState).subjects
                val sessionsFlow = owner.repository.observeSessions(subjects)
                sessionsFlow.collect(StatsEmittingCollector(collector, week, dayStartSeconds))
            }
            else -> {
                val state = value as UiState
                val subjects = state.subjects
                val showAll = state.settings.showBreaks
                val pager = Pager(
                    PagingConfig(pageSize = 3),
                    pagingSourceFactory = SessionPagingSourceFactory(owner, subjects, showAll),
                )
                pager.flow.collect(ForwardingCollector(collector, 4))
            }
        }
    }
}
