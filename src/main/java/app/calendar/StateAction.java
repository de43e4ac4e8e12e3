/*
 * Runs one of three SessionViewModel updates by branch: 0 calls updateSession(null), 1 calls
 * resetState(), and any other value rewrites the UiState in the view model's state flow through
 * UiState.copyWithDefaults.
 */
package app.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateAction implements Function0 {
    public final SessionViewModel viewModel;
    public final int branch;

    public StateAction(SessionViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                viewModel.updateSession(null);
                return Unit.INSTANCE;
            case 1:
                viewModel.resetState();
                return Unit.INSTANCE;
            default:
                MutableStateFlow uiStateFlow = viewModel.getState();
                // The read-then-compareAndSet loop retries when another writer replaced the value
                // between the two calls, so that write is not overwritten with a copy of stale
                // state.
                Object current;
                // The mask keeps every field except one flag, which is cleared.
                do {
                    current = uiStateFlow.getValue();
                } while (!uiStateFlow.compareAndSet(current, UiState.copyWithDefaults((UiState) current, false, false, null, null, null, null, 0, false, null, null, null, false, false, null, 0, null, null, 129023)));
                return Unit.INSTANCE;
        }
    }
}
