/*
 * Suspend lambda that reads the state in lifecycleState and acts only when LifecycleEventMappings
 * maps that state's ordinal to 1. It then reads the notification policy access flag and writes it
 * to accessGranted. If enabled also holds true, it hands an AccessGrantedJob with true to I5.E_2.x
 * in the view model's scope. The three MutableState holders are shared with whoever constructs it.
 */
package app.dnd;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModelKt;

import app.notifications.NotificationAccess;

public final class PermissionWatcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    public final NotificationAccess notificationManager;

    public final MutableState enabled;

    public final MutableState accessGranted;

    public final MutableState lifecycleState;

    /**
     * Parameters come in the order manager, view model, lifecycle state, granted, enabled. create
     * repeats that order, so reordering one without the other would swap the state holders.
     */
    public PermissionWatcher(
            NotificationAccess notificationManager,
            SettingsViewModel settingsViewModel,
            MutableState state,
            MutableState granted,
            MutableState enabled,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);

        this.notificationManager = notificationManager;

        this.viewModel = settingsViewModel;

        this.lifecycleState = state;

        this.accessGranted = granted;

        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new PermissionWatcher(
                this.notificationManager,
                this.viewModel,
                this.lifecycleState,
                this.accessGranted,
                this.enabled,
                completion
        );
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        // Each invoke runs a fresh copy made by create with the same manager, view model and
        // holders, runs its body synchronously and returns Unit.
        PermissionWatcher watcher = (PermissionWatcher)this
                .create((kotlinx.coroutines.CoroutineScope)data, (kotlin.coroutines.Continuation)completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        watcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(data);

        androidx.lifecycle.Lifecycle.State value = (androidx.lifecycle.Lifecycle.State)this.lifecycleState.getValue();
        // Ordinals with no entry in the table map to 0 and fall to default, which does nothing. A
        // null state value throws on ordinal().
        switch (LifecycleEventMappings.SWITCH_MAP[value.ordinal()]) {

            // refresh the notification policy access state
            case 1:

                // read the current access and store it in the state holder
                Boolean granted = this.notificationManager.manager.isNotificationPolicyAccessGranted();
                // The value is stored before the check below reads accessGranted back, so the
                // check sees this fresh value. enabled and accessGranted must hold non-null
                // Booleans because both are unboxed.
                this.accessGranted.setValue(granted);

                // when enabled and access is granted, launch the follow-up job
                if ((Boolean) this.enabled.getValue()
                        && (Boolean) this.accessGranted.getValue()) {
                    SettingsViewModel viewModel = this.viewModel;
                    I5.E_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new AccessGrantedJob(null, viewModel, true), 3);
                }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
