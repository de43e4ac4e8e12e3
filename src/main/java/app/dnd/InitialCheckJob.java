/*
 * Suspend lambda that, each time it runs, passes a new DismissPickersEffect for its view model to
 * I5.E_2.x along with that model's viewModelScope. SettingsViewModel hands it to L5.r_2 next to
 * the UI state holder when it builds its state flow.
 */
package app.dnd;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

public final class InitialCheckJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public InitialCheckJob(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new InitialCheckJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so it runs a fresh instance bound to the same view model;
        // the body runs at once and invoke returns Unit.
        InitialCheckJob job = (InitialCheckJob) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If obj is a failure result, this rethrows its exception before anything is launched.
        kotlin.ResultKt.throwOnFailure(obj);

        // launch the follow-up job in the view model's scope
        List list = SettingsViewModel.ACTIVE_DAYS;
        SettingsViewModel viewModel = this.viewModel;
        I5.E_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new DismissPickersEffect(viewModel), 3);
        return kotlin.Unit.INSTANCE;
    }

    public final SettingsViewModel viewModel;
}
