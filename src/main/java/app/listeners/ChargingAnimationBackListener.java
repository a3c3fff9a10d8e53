/*
 * Click handler that makes a view on the charging animation screen act like the system back
 * button.
 */
package app.listeners;

import android.view.View;

import com.galtanix.batteryanimations.activities.ChargingAnimationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChargingAnimationBackListener implements View.OnClickListener {
    public final ChargingAnimationActivity activity ;

    public ChargingAnimationBackListener( ChargingAnimationActivity activity) {
        this.activity = activity ;
    }

    @Override
     final  public void onClick( View view) {
        ChargingAnimationActivity chargingAnimationActivity = this.activity ;
        Intrinsics.checkNotNullParameter(chargingAnimationActivity, "this$0");
        // Uses the activity's own back handling, so any override of onBackPressed in that activity
        // also applies to this view.
        chargingAnimationActivity.onBackPressed();
    }
}
