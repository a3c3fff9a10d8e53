/*
 * Charging-alarm settings screen that inflates its layout through data binding, creates a
 * PreferenceStore, and gives the back button and the action row their own listeners constructed
 * with this activity. Each switch is set from its stored boolean before its listener is attached,
 * so restoring state at creation fires no listener. The switch cleared in onResume, by contrast,
 * does go through that listener whenever its state actually changes.
 */
package com.galtanix.batteryanimations.activities;

import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SettingsBinding;

import app.listeners.ActionClickListener;
import app.listeners.AlarmSoundToggleListener;
import app.listeners.ChargingAlarmBackListener;
import app.listeners.RemoveFromChargeToggleListener;

import battery.anim.PreferenceStore;

/**
 * Alarm settings screen with two switches backed by PreferenceStore. In onResume, the
 * remove-from-charge switch is cleared whenever its toggle is stored off.
 */
public final class ChargingAlarmActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;

    /**
     * Assigned directly from the inflated binding in onCreate; later reads still null-check it and
     * throw Kotlin's uninitialized-property exception if it is null.
     */
    public SettingsBinding binding;
    /**
     * Created in onCreate after the back listener is attached, and read again on every onResume.
     */
    public PreferenceStore preferenceStore;

    @Override
    public final void onBackPressed() {
        // AdManager handles the press before super's default back action finishes the screen.
        AdManager.handleBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, 2131558430);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l….activity_charging_alarm)");
        SettingsBinding settingsBinding = (SettingsBinding) contentView;
        this.binding = settingsBinding;
        settingsBinding.backButton.setOnClickListener(new ChargingAlarmBackListener(this));
        this.preferenceStore = new PreferenceStore(this);
        SettingsBinding settingsBinding2 = this.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding2.conAction.setOnClickListener(new ActionClickListener(this, 0));
        SettingsBinding settingsBinding3 = this.binding;
        if (settingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Switch fullBatterySwitch = settingsBinding3.switchFullBattery;
        PreferenceStore preferenceStore = this.preferenceStore;
        if (preferenceStore != null) {
            // Both toggles default to false, so switches whose keys were never saved start off.
            fullBatterySwitch.setChecked(preferenceStore.prefs.getBoolean(preferenceStore.toggleFullBatteryKey, false));
            SettingsBinding settingsBinding4 = this.binding;
            if (settingsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The full-battery switch gets AlarmSoundToggleListener, attached after setChecked so
            // the restored value is not re-reported.
            settingsBinding4.switchFullBattery.setOnCheckedChangeListener(new AlarmSoundToggleListener(this));
            SettingsBinding settingsBinding5 = this.binding;
            if (settingsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Switch removeBatterySwitch = settingsBinding5.switchRemoveBattery;
            PreferenceStore preferenceStore2 = this.preferenceStore;
            if (preferenceStore2 != null) {
                removeBatterySwitch.setChecked(preferenceStore2.prefs.getBoolean(preferenceStore2.toggleRemoveBatteryKey, false));
                SettingsBinding settingsBinding6 = this.binding;
                if (settingsBinding6 != null) {
                    // The remove-battery switch follows the same order: restore, then attach
                    // RemoveFromChargeToggleListener, which onResume can later trigger.
                    settingsBinding6.switchRemoveBattery.setOnCheckedChangeListener(new RemoveFromChargeToggleListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        // On first display this runs right after onCreate. If the key is false, the switch was
        // just restored to off, so setChecked(false) changes nothing and the listener is not
        // called.
        super.onResume();
        PreferenceStore preferenceStore = this.preferenceStore;
        if (preferenceStore != null) {
            // When the remove-from-charge toggle is stored off (re-plugging clears it), its switch
            // is cleared. The full-battery switch keeps what its own key holds.
            if (!preferenceStore.prefs.getBoolean(preferenceStore.toggleRemoveBatteryKey, false)) {
                SettingsBinding settingsBinding = this.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // setChecked invokes the listener attached in onCreate whenever the state
                // actually changes. So a switch that was on runs its listener here.
                SettingsBinding settingsBinding2 = this.binding;
                if (settingsBinding2 != null) {
                    settingsBinding2.switchRemoveBattery.setChecked(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
            throw null;
        }
    }
}
