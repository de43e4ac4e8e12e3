package app.ui.header

import V.call
import android.app.AlarmManager
import android.os.Build
import android.os.PowerManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.flow.ActionLambda
import app.model.NotificationPermission
import app.ui.ExactAlarmPermissionRequest
import com.apps.adrcotfas.goodtime.R
import kotlinx.coroutines.launch
import library.compose.ExternalActionLauncher

/**
 * The settings screen's header: what the app lacks to notify on time. While notifications are not
 * granted, a request (ActionLambda kind 13) whose answer goes to [onResult]; then exact alarms and
 * the battery optimisation, while the system holds them back.
 */
fun AppSettingsHeader(permission: NotificationPermission, onResult: (Any?) -> Unit, composer: V.l_2, changed: Int) =
    composer.call { Header(permission, onResult) }

@Composable
@Suppress("UNCHECKED_CAST")
private fun Header(permission: NotificationPermission, onResult: (Any?) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
    Column {
        if (permission != NotificationPermission.GRANTED) {
            Row(stringResource(R.string.notifications_off), stringResource(R.string.allow_notifications)) {
                ActionLambda(permission, context, d.i(launcher as ActivityResultLauncher<Any?>), 13)()
            }
        }
        if (Build.VERSION.SDK_INT >= 31 && !context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()) {
            Row(stringResource(R.string.exact_alarms), stringResource(R.string.allow_notifications)) {
                scope.launch { ExactAlarmPermissionRequest(context)() }
            }
        }
        if (!context.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(context.packageName)) {
            Row(stringResource(R.string.battery_optimization), stringResource(R.string.allow_notifications)) {
                ExternalActionLauncher(context, 4)()
            }
        }
    }
}

@Composable
private fun Row(title: String, action: String, onClick: () -> Unit) {
    ListItem(headlineContent = { Text(title) }, trailingContent = { TextButton(onClick) { Text(action) } })
}
