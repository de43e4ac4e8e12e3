/*
 * Maps an integer kind to one outward action run from the given context: opening one of three web
 * pages, composing a prefilled feedback email through a chooser, asking for a battery-optimization
 * exemption, or opening the exact-alarm settings screen. The class is itself a no-argument
 * function, so a caller can hold it as a click handler and run it later, and kind is read only
 * when invoke runs. Every branch returns Unit except kind 4, which returns whatever
 * requestToDisableBatteryOptimizations gives back. Any kind outside 0 to 5 falls to the else
 * branch.
 */
package library.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import app.system.requestToDisableBatteryOptimizations
import app.ui2.ComposeHelpers
import com.apps.adrcotfas.goodtime.R

// Runs one of several context-based actions, selected by kind.
class ExternalActionLauncher(
  val context: Context,
  val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      // Kinds 0, 2 and 3 differ only in the address handed to ComposeHelpers.openUrl.
      0 -> {
        ComposeHelpers.openUrl(context, "https://code.example/timer")
        Unit
      }
      1 -> {
        val sendTo = Intent(Intent.ACTION_SENDTO)
        // A bare mailto URI limits ACTION_SENDTO to email apps, and the recipient comes from
        // EXTRA_EMAIL instead, which must be an array of strings.
        val uri = Uri.Builder().scheme("mailto").build()
        sendTo.data = uri
        sendTo.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.developer_email)))
        sendTo.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))

        val deviceInfo =
          "${Build.MANUFACTURER} ${Build.MODEL} API ${Build.VERSION.SDK_INT}"

        val versionName =
          context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        val packageInfo =
          context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists only from API 28 (P), so older devices read the int versionCode,
        // widened so that both paths give a Long.
        val longVersionCode: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          packageInfo.longVersionCode
        } else {
          @Suppress("DEPRECATION")
          packageInfo.versionCode.toLong()
        }

        // trimIndent strips the common leading indent so the body arrives left-aligned, and the
        // last two lines carry the device and version, e.g. "App version: 2.1(57)".
        val feedbackText = """
        * Pick a category:

        Feedback:
           - What do you like about the app?
           - What can be improved?

        Feature Request:
           - Describe the feature you would like to see.
           - How would this feature benefit you?

        Found Bug:
           - Describe the issue you encountered.
           - What are the steps to reproduce the issue?

        Device info: $deviceInfo
        App version: $versionName($longVersionCode)
        """.trimIndent()

        sendTo.putExtra(Intent.EXTRA_TEXT, feedbackText)
        // startActivity throws ActivityNotFoundException when no activity can take the chooser,
        // and the catch turns that into a short toast instead of a crash.
        try {
          context.startActivity(Intent.createChooser(sendTo, "Send feedback"))
        } catch (_: ActivityNotFoundException) {
          Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT)
            .show()
        }
        Unit
      }
      2 -> {
        ComposeHelpers.openUrl(context, "https://translate.example/project/timer")
        Unit
      }
      3 -> {
        ComposeHelpers.openUrl(
          context,
          "https://play.google.com/store/apps/details?id=com.example.timer"
        )
        Unit
      }
      4 -> context.requestToDisableBatteryOptimizations()
      5 -> {
        // ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists only from API 31 (S), so on older devices
        // this branch does nothing and still returns Unit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          Intent().also { intent ->
            intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            context.startActivity(intent)
          }
        }
        Unit
      }
      else -> {
        Intent().also { intent ->
          intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
          // The package: URI names this app as the one to exempt from battery optimizations.
          intent.data = Uri.parse("package:" + context.packageName)
          context.startActivity(intent)
        }
        Unit
      }
    }
}
