/*
 * Plays a looping alarm when the charger is unplugged, if the remove-from-charge toggle is on, and
 * silences it on reconnect. The MediaPlayer lives in a static field, so a later broadcast can stop
 * the player an earlier one started. On reconnect, a running alarm also clears the toggle and
 * stops RemoveFromChargeService.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import com.galtanix.batteryanimations.R;
import com.galtanix.batteryanimations.services.RemoveFromChargeService;

import battery.anim.PreferenceStore;

import util.ResourceUtils;

public final class ChargeAlarmReceiver extends BroadcastReceiver {
    public PreferenceStore preferences;
    /**
     * Static, so it outlives this instance; null when no alarm is playing. Each path that replaces
     * or drops it first stops and releases the old player.
     */
    public static MediaPlayer player;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String uri = ResourceUtils.getUriFromRaw(context, R.raw.chargerplugout).toString();
        Intrinsics.checkNotNullExpressionValue(uri, "context.getUriFromRaw(R.…hargerplugout).toString()");
        // The user's chosen sound URI, falling back to the bundled chargerplugout resource when
        // the preference is unset.
        String sound = PreferenceManager.getDefaultSharedPreferences(context).getString("notificationkey", uri);
        // Assigned before any use, so the uninitialized-property checks below pass on this path.
        this.preferences = new PreferenceStore(context);
        String action = intent.getAction();
        if (action != null) {
            int hashCode = action.hashCode();
            // The action's hash is compared first and equals confirms it; an action that matches
            // neither check is ignored.
            if (hashCode != -1886648615) {
                if (hashCode == 1019184907 && action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                    MediaPlayer mediaPlayer = player;
                    // Only a playing alarm leads to clearing the toggle and stopping the service;
                    // plugging in with no alarm leaves both untouched.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        PreferenceStore preferenceStore = this.preferences;
                        if (preferenceStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        preferenceStore.prefs.edit().putBoolean(preferenceStore.toggleRemoveBatteryKey, false).apply();
                        context.stopService(new Intent(context, RemoveFromChargeService.class));
                    }
                    player = null;
                    return;
                }
                return;
            }
            if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                PreferenceStore preferenceStore = this.preferences;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // The toggle defaults to false, so no alarm plays until it has been set.
                if (preferenceStore.prefs.getBoolean(preferenceStore.toggleRemoveBatteryKey, false)) {
                    // Releasing any existing player first keeps two alarms from looping at once.
                    MediaPlayer previousPlayer = player;
                    if (previousPlayer != null) {
                        previousPlayer.stop();
                        previousPlayer.release();
                        player = null;
                    }
                    // create gives null when the picked sound can't be opened, and nothing plays.
                    MediaPlayer alarmPlayer = MediaPlayer.create(context, Uri.parse(sound));
                    if (alarmPlayer != null) {
                        alarmPlayer.setLooping(true);
                        alarmPlayer.start();
                    }
                    // Stores null when create failed, so the next power-connected broadcast has
                    // nothing to stop.
                    player = alarmPlayer;
                }
            }
        }
    }
}
