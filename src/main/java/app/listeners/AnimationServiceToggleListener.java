/*
 * Saves the main screen's on/off switch and starts or stops the animation service to match it. The
 * boolean is written under the store's toggle key before the service call, so the saved state and
 * the service follow the same value. The activity's preferenceStore must be initialised before the
 * first toggle.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.galtanix.batteryanimations.activities.MainActivity;
import com.galtanix.batteryanimations.services.AnimationService;

import battery.anim.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationServiceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public AnimationServiceToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MainActivity this_ = activity;
        MainActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");

                PreferenceStore preferenceStore = this_2.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }

                SharedPreferences sharedPreferences = preferenceStore.prefs;
                String key = preferenceStore.toggleAnimationKey;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(key, isChecked);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the click is not blocked on I/O.
                editor.apply();

                if (isChecked) {
                    Intent intent = new Intent(this_2, AnimationService.class);
                    // Enabling uses startForegroundService, which on newer Android versions
                    // expects the service to call startForeground soon after it starts;
                    // ContextCompat falls back to startService on older releases.
                    ContextCompat.startForegroundService(this_2, intent);
                } else {
                    Intent intent= new Intent(this_2, AnimationService.class);
                    this_2.stopService(intent);
                }
    }
}
