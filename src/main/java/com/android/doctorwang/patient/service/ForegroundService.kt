/*
 * Runs as a started foreground service by posting an ongoing notification as soon as it is
 * created. onCreate calls showForegroundNotification. On Android 8 and later that method first
 * registers the push channel. It then builds a notification on the same channel id and passes it
 * to startForeground.
 */
package com.android.doctorwang.patient.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.android.doctorwang.patient.R
import app.ui.NotificationHelper

class ForegroundService : Service() {

    /**
     * Returning null means clients cannot bind, so the service runs only when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        showForegroundNotification()
    }

    private fun getIconResId(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            R.drawable.ic_launcher
        } else {
            R.drawable.ic_launcher
        }
    }

    /**
     * 显示前台通知
     */
    private fun showForegroundNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating one whose id already exists keeps the existing
        // channel, so repeating this on each creation is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NotificationHelper.getPushTag(), "常驻推送栏", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The builder's channel id must match the channel registered above, or Android 8 and later
        // will not show the notification.
        val notification = NotificationCompat.Builder(this, NotificationHelper.getPushTag())
        notification.setDefaults(6)
        notification.setContentTitle(getString(R.string.app_name_beta_dev))
        notification.setChannelId(NotificationHelper.getPushTag())
        notification.setContentText(getString(R.string.str_foreground_service_hint))
        notification.setSmallIcon(getIconResId())
        notification.setTicker(getString(R.string.app_name) + getString(R.string.str_foreground_service_hint))
        val builder = notification.build()
        // The id must be nonzero. Using the same fixed id each time updates one notification
        // instead of adding new ones.
        startForeground(996, builder)
    }

}
