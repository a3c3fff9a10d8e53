/*
 * Click handler on the main screen that asks the ad manager to show an interstitial ad and then
 * opens the battery info screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ads.AdManager;
import com.galtanix.batteryanimations.activities.BatteryInfoActivity;
import com.galtanix.batteryanimations.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoOpenListener implements View.OnClickListener {
    public final MainActivity activity ;

    public BatteryInfoOpenListener( MainActivity activity) {
        this.activity = activity ;
    }

    @Override
     final  public void onClick( View view) {
        MainActivity mainActivity = this.activity ;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The ad is requested first, and the battery info screen is started right after it in the
        // same click.
        AdManager.showInterstitialAd(mainActivity);
        Intent intent = new Intent(mainActivity.getApplicationContext(), BatteryInfoActivity.class);
        mainActivity.startActivity(intent);
    }
}
