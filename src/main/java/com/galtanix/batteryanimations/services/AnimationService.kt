/*
 * Runs as a foreground service that keeps a ConnectionReceiver registered for power connected and
 * disconnected broadcasts from onCreate to onDestroy. How it goes foreground depends on the OS
 * level. On API 26 to 28, onCreate builds a high-importance channel whose id is the package name
 * and posts notification 3, which opens MainActivity. On API 29 and later, onCreate only creates
 * "animation_channel", and onStartCommand posts notification 1 on it. Below API 26 it registers
 * the receiver with no notification at all.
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
import app.receiver.ConnectionReceiver

class AnimationService : Service() {
    /**
     * The same instance must be passed to registerReceiver in onCreate and to unregisterReceiver
     * in onDestroy.
     */
    val batteryReceiver = ConnectionReceiver()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. Every exception is swallowed so that super.onDestroy still runs.
            this.unregisterReceiver(batteryReceiver)
        } catch (_: Exception) {

        }
        super.onDestroy()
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
                    val disconnected : String = getString(R.string.animation_service_running)
                    val channelId = applicationContext.packageName
                    // The package-name id matches the pre-Q channel id of the other two services,
                    // so all three post into one channel.
                    notificationChannel = NotificationChannel(/* id = */applicationContext.getPackageName().toString(),
                        /* name = */ getString(R.string.app_name),/*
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
                    // TaskStackBuilder makes a PendingIntent that launches MainActivity as the
                    // root of a new task. The request code is 0, and with FLAG_UPDATE_CURRENT any
                    // matching PendingIntent that already exists is updated rather than
                    // duplicated.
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
                    // Foreground id 3 here and 1 from Q on. The three services use distinct ids
                    // within each OS range (3, 4 and 5 below Q; 1, 2 and 3 from Q), so their
                    // notifications do not replace one another.
                    startForeground(3, not)
                } catch (e: java.lang.Exception) {
                    // A failure anywhere in the notification setup is printed, and the service
                    // carries on without a foreground notification. The receiver below is still
                    // registered.
                    e.printStackTrace()
                }
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val title: CharSequence = resources.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // onStartCommand posts on "animation_channel", so the channel must already exist.
            // onCreate always runs before the first onStartCommand of a service instance, which
            // guarantees this order.
            val channel = NotificationChannel(/* id = */"animation_channel",
                /* name = */title,
                /* importance = */importance)
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager?.createNotificationChannel(channel)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)

        // Registering from code ties delivery of these broadcasts to the life of this service;
        // onDestroy ends it.
        registerReceiver(batteryReceiver, intentFilter)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // From Q on, the foreground notification is posted on every start command, including the
        // restart with a null intent that START_STICKY leads to. Calling startForeground again
        // with the same id updates the existing notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val notification: Notification =
                NotificationCompat.Builder(this, "animation_channel")
                    .setContentTitle(getString(R.string.animation_service_running))
                    .setContentText(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setColor(ContextCompat.getColor(this, R.color.purple_700))
                    .build()
            startForeground(1, notification)
        }
        return START_STICKY
    }
}
