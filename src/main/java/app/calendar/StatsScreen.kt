package app.calendar

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.core.context.GlobalContext

/**
 * The statistics screen (StatsRoute): the top bar (ScreenContent) over the tabs (ScheduleScaffold), on
 * the session view model's state (the view models from Koin) and its paged sessions, with the flags of its dialogs.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun StatsScreen(onNavigateBack: () -> Unit) {
    // The initializer runs only when the store holds no instance yet, so recomposition keeps the
    // same view model.
    val viewModel = viewModel { GlobalContext.get().get<SessionViewModel>() }
    val actions = viewModel { GlobalContext.get().get<MainViewModel>() }
    // Seeded with the current value so the first frame has state before the collector starts;
    // collection restarts only if the view model changes.
    val uiState = remember { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    // The cast fails if the main view model's state is anything but a CalendarState.
    val settingsState = remember { mutableStateOf(actions.uiState.value as CalendarState) }
    LaunchedEffect(actions) { actions.uiState.collect { settingsState.value = it as CalendarState } }
    val sessions = (viewModel.sessions as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    // The editor's date, time and label dialogs, the label filter, and the selection's delete
    // confirm, relabel picker and relabel confirm.
    val (showDate, showTime, showLabel, showFilter) = List(4) { rememberSaveable { mutableStateOf(false) } }
    // Fixed counts keep the saveable slots in the same order on every composition; all dialogs
    // start closed and stay so across configuration change.
    val (confirmDelete, pickLabel, confirmLabel) = List(3) { rememberSaveable { mutableStateOf(false) } }
    val context = LocalContext.current
    Scaffold(
        topBar = {
            V.content(ScreenContent(onNavigateBack, viewModel, uiState, pickLabel, showFilter, confirmDelete, sessions, listState))()
        },
    ) { padding ->
        ScheduleScaffold(
            uiState.value.isLoading, viewModel, uiState, showDate, context, showTime, showLabel, showFilter, actions,
            confirmDelete, pickLabel, confirmLabel, sessions, listState, settingsState,
        ).invoke(padding, V.q_2(currentComposer), 0)
    }
}
