/*
 * Click handler that makes a view on the battery info screen act like the system back button.
 */
package app.listeners;

import android.view.View;

import com.galtanix.batteryanimations.activities.BatteryInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoBackListener implements View.OnClickListener {
    public final BatteryInfoActivity activity ;

    public BatteryInfoBackListener( BatteryInfoActivity activity) {
        this.activity = activity ;
    }

    @Override
     final  public void onClick( View view) {
        BatteryInfoActivity batteryInfoActivity = this.activity ;
        Intrinsics.checkNotNullParameter(batteryInfoActivity, "this$0");
        // Uses the activity's own back handling, so any override of onBackPressed there also
        // applies to this button.
        batteryInfoActivity.onBackPressed();
    }
}
