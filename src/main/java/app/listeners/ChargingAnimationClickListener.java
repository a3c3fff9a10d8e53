/*
 * Shows an ad and then opens the charging animation screen when the main screen's button is
 * tapped.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.galtanix.batteryanimations.activities.ChargingAnimationActivity;
import com.galtanix.batteryanimations.activities.MainActivity;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class ChargingAnimationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ChargingAnimationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = (MainActivity) activity;
                final MainActivity this_ = mainActivity;
                Intrinsics.checkNotNullParameter(this_, "this$0");

                // The ad call comes first, and the intent is started right after it in the same
                // click.
                AdManager.show(this_);
                Intent intent = new Intent(this_.getApplicationContext(), ChargingAnimationActivity.class);
                this_.startActivity(intent);
    }
}
