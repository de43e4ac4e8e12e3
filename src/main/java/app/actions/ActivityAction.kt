package app.actions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens a system page for the app from [activity] (kind 24: the app's language settings). */
class ActivityAction(private val kind: Int, private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        activity?.startActivity(
            Intent(Settings.ACTION_APP_LOCALE_SETTINGS).setData(Uri.fromParts("package", activity.packageName, null)),
        )
    }
}
