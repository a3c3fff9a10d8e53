/*
 * Saves the settings seek bar value while it is dragged. Each onSeeking event rounds the float
 * progress to an int, writes it under seekbarAnimationKey, then reads it back with a default of 3
 * and logs it under the tag "lolo". The start and stop callbacks only check their argument for
 * null.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import com.galtanix.batteryanimations.activities.AppSettingActivity;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import battery.anim.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements OnSeekChangeListener {
    public final AppSettingActivity activity;

    public SeekBarListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        Intrinsics.checkNotNullParameter(seekParams, "seekParams");
        PreferenceStore preferenceStore = activity.preferenceStore;
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
            throw null;
        }
        // Math.round rounds half up, so 2.5 becomes 3 and 2.4 becomes 2; the stored value is the
        // nearest whole step.
        int j = Math.round(seekParams.progressFloat);
        SharedPreferences sharedPreferences = preferenceStore.prefs;
        String str = preferenceStore.seekbarAnimationKey;
        // A write happens on every seeking event, not only when the drag stops, so the saved value
        // follows the thumb as it moves.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(str, j);
        editor.apply();

        final PreferenceStore preferenceStore2 = activity.preferenceStore;
                    if (preferenceStore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                        throw null;
                    }

        SharedPreferences sharedPreferences2 = preferenceStore2.prefs;
                    String key = preferenceStore2.seekbarAnimationKey;
                    // The read sees the value just written, because apply updates the in-memory
                    // map before it returns; the default of 3 applies only when nothing is stored.
                    int i = sharedPreferences2.getInt(key, 3);
        Log.d("lolo", String.valueOf(i));


    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
    }
}
