/*
 * Reacts to the full-battery alarm switch on the charging alarm screen. When the unplug alarm flag
 * is already true in preferences, the switch is forced back off and a toast is shown, so this
 * listener never stores the full-battery flag as true while the unplug flag is true. Otherwise the
 * checked state is saved and the full-battery service is started or stopped to match. Turning it
 * off also stops and releases the MediaPlayer that BatteryFullReceiver holds in a static field.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.galtanix.batteryanimations.R;
import receivers.BatteryFullReceiver;
import battery.anim.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.galtanix.batteryanimations.activities.ChargingAlarmActivity;
import com.galtanix.batteryanimations.services.BatteryFullService;
import app.databinding.SettingsBinding;

public final class AlarmSoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ChargingAlarmActivity activity ;

    @Override
     final  public void onCheckedChanged( CompoundButton compoundButton,  boolean isChecked) {
        ChargingAlarmActivity chargingAlarmActivity = this.activity ;
        Intrinsics.checkNotNullParameter(chargingAlarmActivity, "this$0");
        final PreferenceStore preferenceStore = chargingAlarmActivity.preferenceStore;
        if (preferenceStore == null) {
            // The helper throws UninitializedPropertyAccessException naming the field when the
            // activity has not set up its store yet.
            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
            throw null;
        }
        // The blocking check reads the other alarm's key; in this branch nothing is written and no
        // service is started or stopped.
        if (preferenceStore.prefs.getBoolean(preferenceStore.toggleRemoveBatteryKey, false)) {
                         final SettingsBinding binding = chargingAlarmActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The switch is reset before the toast, so the user sees it back off while the message
            // is shown.
            binding.switchFullBattery.setChecked(false);
            Toast.makeText(chargingAlarmActivity.getApplicationContext(), chargingAlarmActivity.getString(R.string.full_alarm_blocked), Toast.LENGTH_SHORT).show();
        }
        else {
            Intent intent;
            final SettingsBinding binding2 = chargingAlarmActivity.binding;
            if (isChecked) {
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.switchFullBattery.setChecked(true);
                // The preference write happens before the service starts, so the service starts
                // after the flag is already true in memory.
                final SharedPreferences.Editor edit = preferenceStore.prefs.edit();
                edit.putBoolean(preferenceStore.toggleFullBatteryKey, true);
                edit.apply();
                intent = new Intent(chargingAlarmActivity, BatteryFullService.class);
                // On Android 8 and later this goes through startForegroundService, which requires
                // the started service to call startForeground soon after it starts.
                ContextCompat.startForegroundService(chargingAlarmActivity, intent);
            }
            else {
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.switchFullBattery.setChecked(false);
                final SharedPreferences.Editor edit2 = preferenceStore.prefs.edit();
                edit2.putBoolean(preferenceStore.toggleFullBatteryKey, false);
                edit2.apply();
                // The player is shared through a static field of the receiver. It is stopped
                // before it is released, and the field is cleared afterwards so no later caller
                // touches a released player.
                final MediaPlayer player = BatteryFullReceiver.player;
                if (player != null) {
                    player.stop();
                    player.release();
                }
                BatteryFullReceiver.player = null;
                intent = new Intent(chargingAlarmActivity, BatteryFullService.class);
                // Stopping a service that is not running has no effect, so turning the switch off
                // is harmless when the service was never started.
                chargingAlarmActivity.stopService(intent);
            }
        }
    }

    public AlarmSoundToggleListener( ChargingAlarmActivity activity) {
        this.activity = activity ;
    }
}
