package app.handlers

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.dnd.SettingsViewModel
import app.dnd.updateItemState
import kotlinx.coroutines.launch

/**
 * The Do Not Disturb row's change (kind 4). Turning it on without policy access opens the system's
 * policy access page and marks the request as [pending]; otherwise the flag is stored. [accessGranted]
 * follows the access (the screen reads it again when it resumes).
 */
class DismissLambda(
    private val viewModel: SettingsViewModel, private val context: Context, private val accessGranted: MutableState<Boolean>,
    private val pending: MutableState<Boolean>, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val enabled = value as Boolean
        accessGranted.value = context.getSystemService(NotificationManager::class.java)!!.isNotificationPolicyAccessGranted
        if (enabled && !accessGranted.value) {
            pending.value = true
            context.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            viewModel.viewModelScope.launch { viewModel.updateItemState(enabled) }
        }
    }
}
