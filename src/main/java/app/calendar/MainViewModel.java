package app.calendar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.data.Repository;
import app.prefs.PreferencesStore;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the screen state. The mutable flow is private working state, and uiState is the shared
 * read-only view the UI collects.
 */
public final class MainViewModel extends ViewModel {
    public final MutableStateFlow _state;
    public final Repository repository;
    public final PreferencesStore preferences;
    public final StateFlow<CalendarState> uiState;

    public MainViewModel(Repository repository, PreferencesStore preferences) {
        this.repository = repository;
        this.preferences = preferences;
        // The initial value passed here and the one given to stateIn below are separate instances
        // built by the same factory, so collectors see an equal starting state before anything is
        // emitted.
        this._state = StateFlowKt.MutableStateFlow(new CalendarState());
        StartupLambda boundedLambda = new StartupLambda(this, null);
        // The startup work is attached to the state flow before it is shared.
        L5.r_2 changeFlow = new L5.r_2(this._state, boundedLambda);
        // stateIn keeps the shared flow alive in the view model scope and cancels it when the view
        // model is cleared.
        this.uiState = FlowKt.stateIn(changeFlow, ViewModelKt.getViewModelScope(this), L5.X_2.a(2), new CalendarState());
    }

    /** Picks the chart type at [index] of the chart's type dropdown. */
    public final void updateSelectType(int index) {
        ChartDataKt.selectChartType(this, index);
    }
}
