/*
 * Runs as a foreground service that keeps a BatteryFullReceiver registered for power disconnected
 * and battery changed broadcasts. On destruction it stops that receiver's shared player. On API 26
 * to 28, onCreate posts notification 4 on the channel whose id is the package name, which it
 * shares with the other services. From API 29 on, onCreate creates "alarm_channel", and
 * onStartCommand posts notification 2 on it. START_STICKY asks the system to recreate the service
 * if it is killed, and onCreate registers the receiver again each time.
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
import receivers.BatteryFullReceiver

class BatteryFullService:Service () {
    /**
     * The receiver is registered in onCreate and unregistered in onDestroy. Its player lives in a
     * static field on BatteryFullReceiver, not in this instance.
     */
    val fullBatteryReceiver = BatteryFullReceiver()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        val mp = BatteryFullReceiver.player
        // The player is stopped and released only while it is playing. The static field is cleared
        // in every case, so it never keeps pointing at this run's player after the service is
        // gone.
        if (mp != null && mp.isPlaying) {
            mp.stop()
            mp.release()
        }
        BatteryFullReceiver.player = null
        // This call is not wrapped in a try, so it relies on onCreate having reached
        // registerReceiver. Otherwise unregisterReceiver throws IllegalArgumentException.
        unregisterReceiver(fullBatteryReceiver)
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
                    val disconnected : String = getString(R.string.batteryfull_service_running)
                    val channelId = applicationContext.packageName
                    // Uses the same package-name id as the other services' pre-Q channels; only
                    // the name passed differs.
                    notificationChannel = NotificationChannel(/* id = */ applicationContext.packageName,
                        /* name = */"BatteryFull Alarm", /*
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
                    // Opens MainActivity as the root of a new task. Request code 0 with
                    // FLAG_UPDATE_CURRENT updates a matching PendingIntent instead of adding
                    // another.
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
                    // Foreground id 4 below Q and 2 from Q on. These differ from the ids the other
                    // two services use in the same OS range.
                    startForeground(4, not)
                } catch (e: java.lang.Exception) {
                    // If the setup fails, the error is printed and no foreground notification is
                    // shown, but the receiver is still registered below.
                    e.printStackTrace()
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val title: CharSequence = resources.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // "alarm_channel" must exist before onStartCommand builds its notification on it.
            // onCreate runs first for each service instance, which ensures this.
            val channel = NotificationChannel(/* id = */"alarm_channel",
                /* name = */title,
                /* importance = */importance)
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager?.createNotificationChannel(channel)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast that can only be received by receivers
        // registered from code. Registering delivers the current battery state to the receiver
        // right away.
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(fullBatteryReceiver, intentFilter)
    }

    /**
     * From Q on, the notification is posted again on each start, including a sticky restart with a
     * null intent; reusing id 2 updates it in place.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val notification: Notification =
                NotificationCompat.Builder(this, "alarm_channel")
                    .setContentTitle(getString(R.string.anim_running))
                    .setContentText(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setColor(ContextCompat.getColor(this, R.color.purple_700))
                    .build()
            startForeground(2, notification)
        }
        return START_STICKY
    }
}
