package app.notifications

import android.app.NotificationManager
import android.content.Context

/** The NotificationManager (manager) that tells whether the app has notification policy access. */
class NotificationAccess(context: Context) {
    @JvmField
    val manager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
}
