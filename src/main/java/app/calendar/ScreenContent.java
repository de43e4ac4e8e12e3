/*
 * Feeds DayPickerKt.DayPickerTopBar: on each call it either lets the composer skip or gathers six
 * callbacks from the composer's stored values, keeping each one unless an input it captures
 * changed or the slot holds the V.k_2.a marker. It then reads selection and display values from
 * the UiState in settingsState and the scroll flag of options, and passes everything on with
 * onNavigateBack.
 */
package app.calendar;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.actions.MultiStateAction;
import app.calendar.ui.DayPickerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final Function0 onNavigateBack;
    public final SessionViewModel viewModel;
    /**
     * Read as a State holding UiState for selection counts and settings, and also captured by the
     * onDismiss action together with dialogState and filterState.
     */
    public final MutableState settingsState;
    public final MutableState dialogState;
    public final MutableState filterState;
    public final MutableState selectionState;
    /**
     * Captured with the view model by the onClear action; a change to either rebuilds that action.
     */
    public final androidx.paging.compose.LazyPagingItems clock;
    /**
     * Only its isScrollInProgress() is read, for the showSave flag.
     */
    public final androidx.compose.foundation.lazy.LazyListState options;

    public ScreenContent(Function0 onNavigateBack, SessionViewModel viewModel, MutableState settingsState, MutableState dialogState, MutableState filterState, MutableState selectionState, androidx.paging.compose.LazyPagingItems clock, androidx.compose.foundation.lazy.LazyListState options) {
        this.onNavigateBack = onNavigateBack;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.dialogState = dialogState;
        this.filterState = filterState;
        this.selectionState = selectionState;
        this.clock = clock;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composer, Object composerOrUnit) {
        V.l_2 composerRef = (V.l_2) composer;
        V.q_2 skippingComposer;
        // Nothing changed and the composer may skip: jump to the group end.
        if ((((Number) composerOrUnit).intValue() & 3) == 2 && (skippingComposer = (V.q_2) composerRef).x()) {
            skippingComposer.N();
        } else {
            V.q_2 composerImpl = (V.q_2) composerRef;
            composerImpl.T(5004770);
            SessionViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composerImpl.i(viewModel);
            // Each block follows one pattern: check inputs with i or g, read the stored value with
            // H(), and store a new callback with e0 only when an input changed or H() returned the
            // V.k_2.a marker; otherwise the stored object is used as is.
            Object current = composerImpl.H();
            Object empty = V.k_2.a;
            if (viewModelChanged || current == empty) {
                // onReset calls viewModel.updateSession(null) through StateAction branch 0, not
                // resetState().
                current = new StateAction(viewModel, 0);
                composerImpl.e0(current);
            }
            Function0 onReset = (Function0) current;
            composerImpl.p(false);
            composerImpl.T(-1746271574);
            State settingsState = this.settingsState;
            boolean statesChanged = composerImpl.g(settingsState);
            MutableState dialogState = this.dialogState;
            // The non-short-circuit | makes every g() call run even after an earlier one reports a
            // change.
            statesChanged = statesChanged | composerImpl.g(dialogState);
            MutableState filterState = this.filterState;
            statesChanged = statesChanged | composerImpl.g(filterState);
            current = composerImpl.H();
            if (statesChanged || current == empty) {
                current = new MultiStateAction(settingsState, dialogState, filterState, 3);
                composerImpl.e0(current);
            }
            Function0 onDismiss = (Function0) current;
            composerImpl.p(false);
            composerImpl.T(5004770);
            boolean saveChanged = composerImpl.i(viewModel);
            current = composerImpl.H();
            if (saveChanged || current == empty) {
                // onSave calls viewModel.resetState() through StateAction branch 1.
                current = new StateAction(viewModel, 1);
                composerImpl.e0(current);
            }
            Function0 onSave = (Function0) current;
            composerImpl.p(false);
            composerImpl.T(5004770);
            MutableState selectionState = this.selectionState;
            boolean selectionChanged = composerImpl.g(selectionState);
            current = composerImpl.H();
            if (selectionChanged || current == empty) {
                // onSelectAll is a StateSetter over selectionState, rebuilt only when that state
                // changes or nothing is stored.
                current = new app.flow.StateSetter(1, selectionState);
                composerImpl.e0(current);
            }
            Function0 onSelectAll = (Function0) current;
            composerImpl.p(false);
            composerImpl.T(-1633490746);
            boolean clearChanged = composerImpl.i(viewModel);
            androidx.paging.compose.LazyPagingItems clock = this.clock;
            clearChanged = clearChanged | composerImpl.i(clock);
            current = composerImpl.H();
            if (clearChanged || current == empty) {
                // onClear depends on both viewModel and clock.
                current = new library.compose.MultiAction(3, viewModel, clock);
                composerImpl.e0(current);
            }
            Function0 onClear = (Function0) current;
            composerImpl.p(false);
            // settingsContent and showSave both depend on isSelectionActive(); settingsContent is
            // that value alone.
            boolean settingsContent = ((UiState) settingsState.getValue()).isSelectionActive();
            UiState uiState = (UiState) settingsState.getValue();
            // In select-all mode the count is the total minus the excluded items.
            int selected = uiState.multiSelect ? uiState.multiSelectBaseCount - uiState.multiSelectedIds.size() : uiState.selectedIds.size();
            // True only while a selection is active and options is being scrolled; either being
            // false makes it false.
            boolean showSave =
                    ((UiState) settingsState.getValue()).isSelectionActive() && options.isScrollInProgress();
            boolean showBreaks = ((UiState) settingsState.getValue()).settings.showBreaks;
            composerImpl.T(5004770);
            boolean referenceChanged = composerImpl.i(viewModel);
            current = composerImpl.H();
            if (referenceChanged || current == empty) {
                // The reference names setShowBreaks with JVM signature (Z)V, a method taking one
                // boolean and returning void; it is rebuilt only when viewModel changes.
                SessionFunctionReference showBreaksReference = new SessionFunctionReference(1, viewModel, SessionViewModel.class, "setShowBreaks", "setShowBreaks(Z)V", 0, 0);
                composerImpl.e0(showBreaksReference);
                current = showBreaksReference;
            }
            Function1 onShowBreaks = (Function1) current;
            composerImpl.p(false);
            // Argument order must match DayPickerTopBar's parameters: the six callbacks, then
            // settingsContent, selected, showSave, showBreaks and onShowBreaks, the composer and
            // 0.
            DayPickerKt.DayPickerTopBar(
                    onNavigateBack,
                    onReset,
                    onDismiss,
                    onSave,
                    onSelectAll,
                    onClear,
                    settingsContent,
                    selected,
                    showSave,
                    showBreaks,
                    onShowBreaks,
                    composerImpl,
                    0
            );
        }
        return Unit.INSTANCE;
    }
}
