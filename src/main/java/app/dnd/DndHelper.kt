package app.dnd

import android.app.NotificationManager
import android.content.Context

/** Holds the NotificationManager that sets the Do Not Disturb interruption filter. */
class DndHelper(context: Context) {
    /**
     * !! throws at construction when the service is unavailable.
     */
    @JvmField
    val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
}
