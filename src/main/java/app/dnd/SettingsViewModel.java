package app.dnd;

import L5.X_2;
import L5.e0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.model.SettingsRepository;

import java.time.DayOfWeek;
import java.util.List;

public final class SettingsViewModel
extends ViewModel {

    public static final List ACTIVE_DAYS = kotlin.collections.CollectionsKt.listOf(
            new DayOfWeek[]{
                    DayOfWeek.MONDAY,
                    DayOfWeek.FRIDAY,
                    DayOfWeek.SATURDAY,
                    DayOfWeek.SUNDAY
            }
    );

    /** The same days, as the settings screen names them. */
    @SuppressWarnings("unchecked")
    public static final List<DayOfWeek> daysOfWeek = ACTIVE_DAYS;

    public final L5.P state;
    public final e0_2<SettingsUiState> uiState;
    public final SettingsRepository repository;

    /**
     * The mask 239 leaves only the muted field open to change; the other fields keep their current
     * values.
     */
    public final void setMuted(boolean muted) {
        this.uiState.l(null, SettingsUiState.copy((SettingsUiState)this.uiState.getValue(), false, null, null, false, muted, false, false, null, 239));
    }

    public final void setHidden(boolean hidden) {
        this.uiState.l(null, SettingsUiState.copy((SettingsUiState)this.uiState.getValue(), false, null, null, hidden, false, false, false, null, 247));
    }

    // note: this mask also resets the query to null
    public final void setPriority(boolean priority) {
        // The mask 95 keeps every field except priority and the query, so the query is reset to
        // null along with the priority change.
        this.uiState.l(null, SettingsUiState.copy((SettingsUiState)this.uiState.getValue(), false, null, null, false, false, priority, false, null, 95));
    }

    public final void setVibrate(boolean vibrate) {
        this.uiState.l(null, SettingsUiState.copy((SettingsUiState)this.uiState.getValue(), false, null, null, false, false, false, vibrate, null, 191));
    }

    /**
     * uiState has to be assigned before state is built, because the combined flow reads uiState
     * when it is constructed.
     */
    public SettingsViewModel(SettingsRepository repository) {
        this.repository = repository;

        // mutable holder of the current UI state
        this.uiState = L5.m_2.c(new SettingsUiState());

        // state flow built on the UI state
        // - running the initial check job
        // - scoped to the view model
        // - starting from an empty state
        this.state = L5.m_2.s(
                new L5.r_2(
                        this.uiState,
                        new InitialCheckJob(this, null)
                ),
                ViewModelKt.getViewModelScope(this),
                X_2.a((int)2),
                new SettingsUiState()
        );
    }

    /**
     * Sets the query in the UI state.
     * @param query the new value to set it to
     */
    public final void setQuery(String query) {
        this.uiState.l(null, SettingsUiState.copy(
                (SettingsUiState)this.uiState.getValue(),
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                query,
                127
        ));
    }

    /**
     * Launches a {@link RefreshStateJob} in the view model's scope.
     * @param canWrite the flag passed to the job
     */
    public final void requestPolicyAccess(boolean canWrite) {
        I5.E_2.x(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new AccessGrantedJob(null, this, canWrite),
                3
        );
    }
}
