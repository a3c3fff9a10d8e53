package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BatteryManager;
import android.preference.PreferenceManager;

import battery.anim.PreferenceStore;
import com.galtanix.batteryanimations.R;
import kotlin.jvm.internal.Intrinsics;
import util.ResourceUtils;

/**
 * Loops the alarm sound once the battery is full while plugged in and the full-battery toggle is
 * on. On power disconnect it stops and releases the sound.
 */
public final class BatteryFullReceiver extends BroadcastReceiver {
    public PreferenceStore preferences;
    /**
     * Static, so the service and the switch can stop the player that a broadcast started.
     */
    public static MediaPlayer player;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.preferences = new PreferenceStore(context);
        String action = intent.getAction();
        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            if (player != null) {
                player.stop();
                player.release();
            }
            player = null;
        } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            boolean full = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_FULL;
            boolean plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
            // Battery broadcasts keep coming while full, so a playing alarm is left as it is.
            if (full && plugged && player == null
                    && preferences.prefs.getBoolean(preferences.toggleFullBatteryKey, false)) {
                String uri = ResourceUtils.getUriFromRaw(context, R.raw.battery_full).toString();
                // The sound URI comes from the "alarm" pick and defaults to the bundled raw resource.
                String sound = PreferenceManager.getDefaultSharedPreferences(context).getString("alarm", uri);
                MediaPlayer alarmPlayer = MediaPlayer.create(context, Uri.parse(sound));
                if (alarmPlayer != null) {
                    alarmPlayer.setLooping(true);
                    alarmPlayer.start();
                }
                player = alarmPlayer;
            }
        }
    }
}
