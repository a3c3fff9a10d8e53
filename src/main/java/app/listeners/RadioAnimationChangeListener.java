/*
 * Saves which of two animation styles the settings radio group selects. The first button stores 1
 * and the second stores 2 under the literal key "rg_animation". Any other checked id returns
 * before writing, so this listener only ever stores 1 or 2.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.galtanix.batteryanimations.R;
import com.galtanix.batteryanimations.activities.AppSettingActivity;

import battery.anim.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class RadioAnimationChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AppSettingActivity activity;

    public RadioAnimationChangeListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int animation) {
        AppSettingActivity this_ = activity;
        AppSettingActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");

                final PreferenceStore preferenceStore2;
                final int animation2;

                // RadioGroup reports -1 when the group is cleared; that falls to the default
                // branch and leaves the previous value in place.
                switch (animation) {

                    case R.id.rb_first_animation:
                        preferenceStore2 = this_2.preferenceStore;
                        if (preferenceStore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                            throw null;
                        }
                        // Example: checking rb_first_animation writes rg_animation = 1; switching
                        // to rb_second_animation then overwrites it with 2.
                        animation2 = 1;
                        break;
                    case R.id.rb_second_animation:
                        preferenceStore2 = this_2.preferenceStore;
                        if (preferenceStore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                            throw null;
                        }
                        animation2 = 2;
                        break;
                    default:
                        return;
                }

                // The key is a literal here rather than a PreferenceStore field, so any reader
                // must use exactly the same string.
                String rgAnimation = "rg_animation";
                SharedPreferences sharedPreferences = preferenceStore2.prefs;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(rgAnimation, animation2);
                editor.apply();
    }
}
