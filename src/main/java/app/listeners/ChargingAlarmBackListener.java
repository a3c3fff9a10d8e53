/*
 * Click handler that makes a view on the charging alarm screen act like the system back button.
 */
package app.listeners;

import android.view.View;

import com.galtanix.batteryanimations.activities.ChargingAlarmActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChargingAlarmBackListener implements View.OnClickListener {
    public final ChargingAlarmActivity activity ;

    public ChargingAlarmBackListener( ChargingAlarmActivity activity) {
        this.activity = activity ;
    }

    @Override
     final  public void onClick( View view) {
        ChargingAlarmActivity chargingAlarmActivity = this.activity ;
        Intrinsics.checkNotNullParameter(chargingAlarmActivity, "this$0");
        // Uses the activity's own back handling, so any override of onBackPressed there also
        // applies here.
        chargingAlarmActivity.onBackPressed();
    }
}
