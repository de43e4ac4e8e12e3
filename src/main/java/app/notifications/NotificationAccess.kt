package app.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.apps.adrcotfas.goodtime.MainActivity
import com.apps.adrcotfas.goodtime.R

/** The NotificationManager (manager) that tells whether the app has notification policy access, and posts the app's notifications. */
class NotificationAccess(private val context: Context) {
    @JvmField
    val manager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!

    /** Posts the notification [id] with [title] on the app's silent channel: a tap opens MainActivity, clearing it sends [onDelete]. */
    fun post(id: Int, title: String, onDelete: PendingIntent? = null) {
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH).apply { setSound(null, null) },
        )
        val open = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        manager.notify(
            id,
            Notification.Builder(context, CHANNEL).setSmallIcon(R.drawable.ic_notification_sounds).setContentTitle(title).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE)).setDeleteIntent(onDelete).build(),
        )
    }

    private companion object {
        const val CHANNEL = "notifications"
    }
}
