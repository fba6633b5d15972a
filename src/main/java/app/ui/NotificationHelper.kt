/*
 * Shows and cancels one push notification for the app. Each post uses the package name as tag and
 * 7890 as id, so a new push replaces the one before it. showNotification creates the
 * high-importance channel before posting, because from Android O a notification needs an existing
 * channel. Tapping the notification opens the caller's intent and dismisses the notification.
 */
package app.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import app.binding.DrawableIds
import app.binding.R

object NotificationHelper {

    private const val defaultChannelId = "sampleclinic patient push 1"
    private var channelId = "sampleclinic patient push 2"

    private var pushTag = "sampleclinic patient push 3"


    fun getPushTag(): String {
        return pushTag
    }

    /**
     * Tag and id must match the ones used in showNotification, or nothing is removed.
     */
    fun cancelNotification(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This cancels the notification posted with the package name as tag and id 7890.
        notificationManager.cancel(context.packageName, 7890)
    }

    fun showNotification(context: Context, pushIntent: Intent, title: String, content: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context)
        // Creates the channel on every post. Android keeps an existing channel with the same id,
        // so user changes to it stay in place.
        createChannel(context)
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
        builder.setContentTitle(title) //设置通知栏标题
        builder.setContentText(content)
        builder.setWhen(System.currentTimeMillis()) //设置通知时间  即当前时间
        // The LED is on for 300 ms and off for 1000 ms, on devices that honor lights.
        builder.setLights(Color.RED, 300, 1000) //设置通知灯光为红色
        builder.setAutoCancel(true) // 点击后取消
        builder.setSmallIcon(getSmallIcon())
        builder.setContentIntent(createPendingIntent(context, pushIntent)) //设置通知跳转
        builder.setChannelId(channelId) //设置通知渠道
        builder.color = context.resources.getColor(R.color.color_46C579)
        val notification = builder.build()
        notificationManager.notify(
            context.packageName,
            7890,
            notification
        )
    }

    fun createChannel(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                "消息通知推送",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun getSmallIcon(): Int {
        // Picks the dedicated notification icon from Android M on, and the launcher icon on older
        // versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DrawableIds.jpush_notification_icon
        } else {
            DrawableIds.ic_launcher
        }
    }

    private fun createPendingIntent(context: Context, pushIntent: Intent): PendingIntent {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new push
        // overwrites the extras of the previous one.
        return PendingIntent.getActivity(
            context,
            0,
            pushIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
