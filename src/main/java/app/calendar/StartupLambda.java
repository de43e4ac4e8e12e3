/*
 * Suspend lambda that MainViewModel passes to L5.r_2 with its state flow; when run it passes three
 * lambdas bound to the same view model to I5.E_2.x with the view model's scope, in the order
 * LoadPreferencesLambda, ObserveTankStateLambda, ObserveNotificationsLambda, then returns Unit.
 */
package app.calendar;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public StartupLambda(MainViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    /**
     * Ignores value and returns a fresh instance for the same view model tied to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new StartupLambda(viewModel, $completion);
    }

    /**
     * Each call builds a new instance through create before running it, so no state carries over
     * between runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartupLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure.
        ResultKt.throwOnFailure(result);
        MainViewModel viewModel = this.viewModel;
        // Each startup job runs in its own coroutine in the view model scope.
        I5.E_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadPreferencesLambda(viewModel, null), 3);
        I5.E_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new ObserveTankStateLambda(viewModel, null), 3);
        I5.E_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new ObserveNotificationsLambda(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
