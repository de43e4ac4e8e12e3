/*
 * Turns a kind number and three untyped slots into one no-argument action, so a single class can
 * stand in for many different callbacks. invoke picks a branch by kind, casts first, second and
 * third to the types that branch expects, and then runs UI callbacks, launches coroutines, writes
 * Compose state or starts intents. A slot holding the wrong type throws ClassCastException when
 * that branch runs. Most kinds return Unit; kind 7 returns a Boolean and kind 12 returns the
 * completion handle. The public constructors only reorder their arguments into the private
 * kind-first constructor.
 */
package app.flow

import A.d
import androidx.navigation.NavController
import V.i
import V.j
import audio.SoundPlayer
import app.calendar.BillingRefreshCoroutine
import app.calendar.SessionRefreshCoroutine
import app.calendar.SessionViewModel
import app.calendar.UiState
import app.model.NotificationPermission
import app.ui.RecordSnapshot
import app.ui.labels.LabelSaveCoroutine
import labels.LabelsUiState
import material.PanelState
import app.productivity.LabelViewModel
import app.ui.screen.ScreenStateCoroutine
import app.ui.settings.SettingsUiState
import app.ui.settings.SettingsUnit
import app.ui.sheet.ScreenStateListener
import app.util.ComposeHelpers
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResultLauncher
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind-dispatched replacement for capturing lambdas. */
@Suppress("UNCHECKED_CAST")
class ActionLambda private constructor(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : () -> Any? {

    /**
     * Fixes kind 5: the picker state goes into first, the selection callback into second and the
     * dismiss callback into third.
     */
    constructor(datePickerState: S.Q1_2, onDateSelected: (Any?) -> Any?, onDismiss: () -> Any?) :
        this(5, datePickerState, onDateSelected, onDismiss)

    /**
     * Arguments are placed by name, so callers must follow this order with kind last, not the
     * primary constructor's order.
     */
    constructor(second: Any?, first: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Fills the same slots as the all-Any? overload; only the function type in the second position
     * tells the overloads apart.
     */
    constructor(second: Any?, third: () -> Any?, first: Any?, kind: Int) : this(kind, first, second, third)

    constructor(third: () -> Any?, second: Any?, first: Any?, kind: Int) : this(kind, first, second, third)

    override fun invoke(): Any? {
        when (kind) {
            // Kind 0: the snapshot in first is passed to the callback in second before third runs.
            0 -> {
                (second as (Any?) -> Any?).invoke(first as RecordSnapshot)
                (third as () -> Any?).invoke()
            }
            1 -> {
                // Kind 1: third is called as soon as launch returns, not when the coroutine built
                // from first finishes.
                val coroutine = PlayerCoroutine(first as SoundPlayer)
                (second as CoroutineScope).launch(block = coroutine)
                (third as () -> Any?).invoke()
            }
            2 -> {
                // Kind 2: the player sits in third and the launcher in first, and the launcher is
                // given a one-element MIME array.
                val coroutine = PickerCoroutine(third as SoundPlayer)
                (second as CoroutineScope).launch(block = coroutine)
                (first as ActivityResultLauncher<Any?>).launch(arrayOf("audio/*"))
            }
            // Kind 3: only one of the two flags is set to true, first when the UiState in second
            // is enabled and third otherwise; the other flag keeps its value.
            3 -> if (((second as MutableState<*>).value as UiState).isEnabled) {
                (first as MutableState<Boolean>).value = true
            } else {
                (third as MutableState<Boolean>).value = true
            }
            4 -> {
                // Kind 4: the session refresh is always launched, the billing refresh only when
                // isAvailable(context) is true, and third runs after the launches without waiting
                // for them.
                val viewModel = second as SessionViewModel
                viewModel.viewModelScope.launch(block = SessionRefreshCoroutine(viewModel))
                if (ComposeHelpers.isAvailable(first as Context)) {
                    viewModel.viewModelScope.launch(block = BillingRefreshCoroutine(viewModel))
                }
                (third as () -> Any?).invoke()
            }
            5 -> {
                // Kind 5: a null from b() ends the call without running either callback; otherwise
                // the value goes to second as a Long and then third runs.
                val millis = (first as S.Q1_2).b()
                if (millis != null) {
                    (second as (Any?) -> Any?).invoke(millis.toLong())
                    (third as () -> Any?).invoke()
                }
            }
            // Kind 6: third runs first, then the flag in first is cleared, and second is called
            // only when it is non-null.
            6 -> {
                (third as () -> Any?).invoke()
                (first as MutableState<Boolean>).value = false
                (second as (() -> Any?)?)?.invoke()
            }
            7 -> {
                // Kind 7 returns a Boolean, computed from the holders in first and third and the
                // list state's b and c.
                val previousIndex = first as V.f0_2
                val previous = previousIndex.i()
                val position = (second as LazyListState).d
                val current = position.b.i()
                val previousOffset = third as V.f0_2
                // Scrolling up when the first visible item moved back, or the offset shrank on the same item.
                val scrollingUp = if (previous != current) previousIndex.i() > position.b.i() else previousOffset.i() >= position.c.i()
                // Example: with i() giving 5 on first and 3 on position.b, the result is true; on
                // the same item with 120 from third and 80 from c it is also true, and equal
                // offsets give true. The comparison is made before the two j calls.
                previousIndex.j(position.b.i())
                previousOffset.j(position.c.i())
                return scrollingUp
            }
            // Kind 8: in edit mode second receives a SettingsUnit built from an empty string;
            // otherwise third runs.
            8 -> if (((first as MutableState<*>).value as LabelsUiState).editMode) {
                (second as (Any?) -> Any?).invoke(SettingsUnit(""))
            } else {
                (third as () -> Any?).invoke()
            }
            9 -> {
                // Kind 9: the name is read from first at call time, and the save is launched
                // before the flag in third is cleared.
                val labelName = (first as MutableState<*>).value as String
                val viewModel = second as LabelViewModel
                viewModel.viewModelScope.launch(block = LabelSaveCoroutine(labelName, viewModel))
                (third as MutableState<Boolean>).value = false
            }
            10 -> {
                // Kind 10: the route uses the selected details id, and the flag in third is
                // cleared only after navigate returns.
                val route = SettingsUnit(((first as MutableState<*>).value as SettingsUiState).selected.details.id)
                (second as NavController).navigate(route)
                (third as MutableState<Boolean>).value = false
            }
            11 -> {
                // Kind 11 does nothing when third is null; otherwise first runs for an inactive
                // state and third for an active one.
                val onActive = third as (() -> Any?)?
                if (onActive != null) {
                    if (!(second as SettingsUiState).isActive) {
                        (first as () -> Any?).invoke()
                    } else {
                        onActive.invoke()
                    }
                }
            }
            12 -> {
                // Kind 12: the listener is registered on the launched job and gets kind 19, the
                // sheet state and the callback from third.
                val sheetState = first as PanelState
                val coroutine = ScreenStateCoroutine(sheetState)
                return (second as CoroutineScope).launch(block = coroutine)
                    .invokeOnCompletion(ScreenStateListener(19, sheetState, third as () -> Any?))
            }
            else -> {
                // Every kind other than 0 through 12 comes here, with the Context in first, the
                // status in second and the launcher in third.
                val status = second as NotificationPermission
                val context = first as Context
                // Only a DENIED status goes through the rationale check; any other status goes
                // straight to the request below.
                if (status == NotificationPermission.DENIED) {
                    // The !! throws when findActivity returns null.
                    val activity = ComposeHelpers.findActivity(context)!!
                    val sdk = Build.VERSION.SDK_INT
                    val shouldShow: Boolean = if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                        false
                    } else if (sdk >= 32) {
                        activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                    } else if (sdk == 31) {
                        try {
                            val packageManager = activity.application.packageManager
                            PackageManager::class.java.getMethod("shouldShowRequestPermissionRationale", String::class.java)
                                .invoke(packageManager, "android.permission.POST_NOTIFICATIONS") as Boolean
                        } catch (e: NoSuchMethodException) {
                            activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                        } catch (e: InvocationTargetException) {
                            activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                        } catch (e: IllegalAccessException) {
                            activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                        }
                    } else {
                        activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                    }
                    // When no rationale is to be shown, the app's notification settings screen
                    // opens and the call returns without launching the request.
                    if (!shouldShow) {
                        context.startActivity(Intent().apply {
                            action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            flags = 268435456
                            putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        })
                        return Unit
                    }
                }
                // On SDK 33 and later the permission request is launched; below that the settings
                // screen opens instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    (third as ActivityResultLauncher<Any?>).launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    context.startActivity(Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        flags = 268435456
                        putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    })
                }
            }
        }
        // Every kind except 7 and 12 returns Unit here.
        return Unit
    }
}
