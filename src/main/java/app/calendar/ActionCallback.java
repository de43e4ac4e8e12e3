/*
 * Runs one of three actions on a SessionViewModel, chosen by branch: 0 resets it only while the
 * shown UiState has an active selection; 1 and 2 pass SaveDataLambda or CloseAndResetLambda, with
 * the view model's scope, to I5.E_2.x, then reset the view model and set the state to false.
 */
package app.calendar;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final SessionViewModel viewModel;
    public final int branch;
    public final MutableState visibleState;

    public ActionCallback(SessionViewModel viewModel, MutableState visibleState, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                // Branch 0 casts the state to UiState while the other branches store a Boolean in
                // it, so each instance needs a state holding the type its branch uses.
                if (((UiState) visibleState.getValue()).isSelectionActive()) {
                    viewModel.resetState();
                }
                return Unit.INSTANCE;
            case 1:
                I5.E_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveDataLambda(viewModel, null), 3);
                viewModel.resetState();
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                I5.E_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new CloseAndResetLambda(viewModel, null), 3);
                viewModel.resetState();
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
