package app.ui.header

import V.call
import android.app.AlarmManager
import android.os.Build
import android.os.PowerManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.flow.ActionLambda
import app.dnd.VisibilityLabelContent
import app.model.NotificationPermission
import app.ui.ActionBanner
import com.apps.adrcotfas.goodtime.R

/**
 * The settings screen's header: what the app lacks to notify on time. While notifications are not
 * granted, a request (ActionLambda kind 13) whose answer goes to [onResult]; then the banners for
 * exact alarms and the battery optimisation (VisibilityLabelContent), while the system holds them back.
 */
fun AppSettingsHeader(permission: NotificationPermission, onResult: (Any?) -> Unit, composer: V.l_2, changed: Int) =
    composer.call { Header(permission, onResult) }

/**
 * Each check below is read on every composition, not observed, so a change in system settings
 * shows only on a later recomposition.
 */
@Composable
private fun Header(permission: NotificationPermission, onResult: (Any?) -> Unit) {
    val context = LocalContext.current
    // The system's granted-or-not answer goes straight to onResult.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
    Column {
        // Any state other than GRANTED shows the banner.
        if (permission != NotificationPermission.GRANTED) {
            ActionBanner(stringResource(R.string.notifications_off), stringResource(R.string.allow_notifications)) {
                ActionLambda(permission, context, launcher, 13)()
            }
        }
        // canScheduleExactAlarms exists only from API 31. Below that level exact alarms are taken
        // as allowed, so that banner never shows.
        val exactAlarms = Build.VERSION.SDK_INT < 31 || context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()
        AnimatedVisibility(!exactAlarms) { VisibilityLabelContent(context, 0)(this) }
        // The app's own package name is checked, so the banner shows while the system still
        // optimises this app.
        val unrestricted = context.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(context.packageName)
        AnimatedVisibility(!unrestricted) { VisibilityLabelContent(context, 1)(this) }
    }
}
