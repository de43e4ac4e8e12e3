package app.system

import android.content.Context
import android.os.PowerManager

/** Questions about the device. */
class SystemHelper(private val context: Context) {
    /** Whether the system leaves the app out of battery optimization. */
    fun isIgnoringBatteryOptimizations(): Boolean =
        context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) == true
}
