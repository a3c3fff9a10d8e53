/*
 * Shows an ad through AdManager and then opens the settings screen from the main activity. This is
 * the same ad-then-navigate order used by the charging animation and alarm buttons.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.galtanix.batteryanimations.activities.AppSettingActivity;
import com.galtanix.batteryanimations.activities.MainActivity;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity this_ = activity;
        MainActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");

                AdManager.show(this_2);
                Intent intent = new Intent(this_2.getApplicationContext(), AppSettingActivity.class);
                this_2.startActivity(intent);
    }
}
