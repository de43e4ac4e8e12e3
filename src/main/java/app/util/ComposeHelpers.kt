package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Helpers of the screens: the activity behind a context, and whether the network is there. */
object ComposeHelpers {
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        // Walks down through baseContext, so an Activity wrapped in several ContextWrappers is
        // still found.
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        // No Activity in the chain, such as the application context, gives null.
        return null
    }

    /** Whether the device is online (the store and the backup folder's provider may need it). */
    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        // A missing connectivity service or no active network counts as offline.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the internet capability is checked, not whether the network is validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** The activity behind this context. */
fun Context.findActivity(): Activity? = ComposeHelpers.findActivity(this)
