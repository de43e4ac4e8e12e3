package app.system

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Asks the system to leave this app out of battery optimization. */
@SuppressLint("BatteryLife")
fun Context.requestToDisableBatteryOptimizations() =
    startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName")))
