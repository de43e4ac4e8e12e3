/*
 * On API 31 and above, opens the exact-alarm scheduling settings screen through the given context;
 * on older versions it does nothing.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Build

class ExactAlarmPermissionRequest(
    private val context: Context,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (Build.VERSION.SDK_INT >= 31) {
            val intent = Intent()
            intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
            context.startActivity(intent)
        }
    }
}
