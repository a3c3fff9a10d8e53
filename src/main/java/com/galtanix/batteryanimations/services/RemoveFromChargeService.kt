/*
 * Runs as a foreground service that keeps a ChargeAlarmReceiver registered for power connected and
 * disconnected broadcasts, and stops that receiver's static player on destruction. On API 26 to
 * 28, onCreate posts notification 5 on the package-name channel. Tapping that notification opens
 * MainActivity with two extras. From API 29 on, onCreate creates "disconnect_channel" without a
 * launcher badge, and onStartCommand posts notification 3 on it. The receiver is registered at the
 * end of onCreate for every OS level and unregistered in onDestroy, so the two must stay paired.
 */
package com.galtanix.batteryanimations.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.galtanix.batteryanimations.R
import com.galtanix.batteryanimations.activities.MainActivity
import app.receiver.ChargeAlarmReceiver

class RemoveFromChargeService:Service () {
    /**
     * A single instance is registered in onCreate and unregistered in onDestroy.
     */
    val removeChargeReceiver = ChargeAlarmReceiver()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var notificationManager : NotificationManager? = null
                var notificationChannel : NotificationChannel? = null
                var builder : NotificationCompat.Builder? = null
                try {
                    val mainIntent = Intent(this, MainActivity::class.java)
                    // These extras reach MainActivity only when the notification is tapped.
                    // PendingIntent matching ignores extras, and request code 0 with
                    // FLAG_UPDATE_CURRENT makes this call overwrite the extras of any matching
                    // PendingIntent the other services created for MainActivity.
                    mainIntent.putExtra("notification", true)
                    mainIntent.putExtra("show_relaunch", false)
                    val disconnected : String = getString(R.string.removebattery_service_running)
                    val channelId = applicationContext.packageName
                    // Shares the package-name channel id with the other services' pre-Q channels.
                    notificationChannel = NotificationChannel(/* id = */ applicationContext.getPackageName().toString(),
                        /* name = */"RemoveBattery Alarm", /*
                         * importance =
                         */
                        NotificationManager.IMPORTANCE_HIGH)
                    notificationChannel.lightColor = Color.BLUE
                    notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) notificationChannel.setAllowBubbles(true)
                    notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
                    notificationManager!!.createNotificationChannel(notificationChannel)
                    builder = NotificationCompat.Builder(this,
                        channelId).setSmallIcon(R.mipmap.ic_launcher)
                    val title : CharSequence? = resources.getString(R.string.app_name)
                    // create and set pending intent
                    // add the main intent to be opened
                    val stackBuilder = TaskStackBuilder.create(applicationContext)
                    stackBuilder.addNextIntent(mainIntent)
                    val resultPendingIntent = stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    builder.setContentIntent(resultPendingIntent)
                    val not = builder.setContentTitle(title)
                        .setContentText(disconnected)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_EVENT)
                        .build()
                    // Foreground id 5 below Q. From Q on, onStartCommand uses 3, which
                    // AnimationService uses only below Q, so the two never clash.
                    startForeground(5, not)
                } catch (e: java.lang.Exception) {
                    // Errors are printed and the service continues with no foreground
                    // notification; registration below still happens.
                    e.printStackTrace()
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val title: CharSequence = resources.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(/* id = */"disconnect_channel",
                /* name = */title,
                /* importance = */importance)
            // Channels with setShowBadge(false) add no badge to the launcher icon; the other two
            // services leave their channels at the default.
            channel.setShowBadge(false)
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager?.createNotificationChannel(channel)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        // Registered from code, so these broadcasts reach the receiver only while this service is
        // alive.
        registerReceiver(removeChargeReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver's static player is stopped and released only if it is playing. The field is
        // cleared in every case.
        val mp = ChargeAlarmReceiver.player
        if (mp != null && mp.isPlaying) {
            mp.stop()
            mp.release()
        }
        ChargeAlarmReceiver.player = null
        // This call is not guarded, so it needs onCreate to have registered the receiver.
        // Otherwise it throws IllegalArgumentException.
        unregisterReceiver(removeChargeReceiver)
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On Q and later, the foreground notification on "disconnect_channel" is posted on each
        // start, including START_STICKY restarts with a null intent; reusing id 3 updates it in
        // place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val notification: Notification =
                NotificationCompat.Builder(this, "disconnect_channel")
                    .setContentTitle(getString(R.string.anim_running))
                    .setContentText(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setColor(ContextCompat.getColor(this, R.color.purple_700))
                    .build()
            startForeground(3, notification)
        }
        return START_STICKY
    }
}
