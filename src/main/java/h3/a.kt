package h3

import android.app.NotificationManager
import android.content.Context

/** Holds the NotificationManager (b) that sets the Do Not Disturb interruption filter. */
class a(context: Context) {
    @JvmField
    val b: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
}
