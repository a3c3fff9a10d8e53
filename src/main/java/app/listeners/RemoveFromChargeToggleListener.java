/*
 * Reacts to the unplug alarm switch on the charging alarm screen. When the full-battery alarm flag
 * is already true in preferences, the switch is forced back off and a toast is shown, so this
 * listener never stores the unplug flag as true while the full-battery flag is true. Otherwise the
 * checked state is saved, and the unplug service is started as a foreground service or stopped to
 * match.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.databinding.SettingsBinding;
import battery.anim.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.galtanix.batteryanimations.R;
import com.galtanix.batteryanimations.activities.ChargingAlarmActivity;
import com.galtanix.batteryanimations.services.RemoveFromChargeService;

public final class RemoveFromChargeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ChargingAlarmActivity activity ;

    @Override
     final  public void onCheckedChanged( CompoundButton compoundButton,  boolean isChecked) {
        ChargingAlarmActivity chargingAlarmActivity = this.activity ;
        Intrinsics.checkNotNullParameter(chargingAlarmActivity, "this$0");
        final PreferenceStore preferenceStore = chargingAlarmActivity.preferenceStore;
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
            // The helper throws UninitializedPropertyAccessException naming the field when the
            // activity has not set up its store yet.
            throw null;
        }
        // The blocking check reads the other alarm's key; in this branch nothing is written and no
        // service is started or stopped.
        if (preferenceStore.prefs.getBoolean(preferenceStore.toggleFullBatteryKey, false)) {
                         final SettingsBinding binding = chargingAlarmActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The switch is reset before the toast, so the user sees it back off while the message
            // explains why.
            binding.switchRemoveBattery.setChecked(false);
            Toast.makeText(chargingAlarmActivity.getApplicationContext(), chargingAlarmActivity.getString(R.string.unplug_alarm_blocked), Toast.LENGTH_SHORT).show();
        }
        else {
            Intent intent;
            final SettingsBinding binding2 = chargingAlarmActivity.binding;
            if (isChecked) {
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.switchRemoveBattery.setChecked(true);
                // The flag is written before the service starts, so the service starts after the
                // flag is already true in memory.
                final SharedPreferences.Editor edit = preferenceStore.prefs.edit();
                edit.putBoolean(preferenceStore.toggleRemoveBatteryKey, true);
                edit.apply();
                intent = new Intent(chargingAlarmActivity, RemoveFromChargeService.class);
                // On Android 8 and later this goes through startForegroundService, which requires
                // the started service to call startForeground soon after it starts.
                ContextCompat.startForegroundService(chargingAlarmActivity, intent);
            }
            else {
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.switchRemoveBattery.setChecked(false);
                final SharedPreferences.Editor edit2 = preferenceStore.prefs.edit();
                // apply clears the flag in memory at once and writes it to disk in the background.
                edit2.putBoolean(preferenceStore.toggleRemoveBatteryKey, false);
                edit2.apply();
                intent = new Intent(chargingAlarmActivity, RemoveFromChargeService.class);
                // Stopping a service that is not running has no effect, so this branch is harmless
                // when the service was never started.
                chargingAlarmActivity.stopService(intent);
            }
        }
    }

    public RemoveFromChargeToggleListener( ChargingAlarmActivity activity) {
        this.activity = activity ;
    }
}
