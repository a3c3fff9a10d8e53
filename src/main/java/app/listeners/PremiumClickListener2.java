/*
 * Click handler with two uses, chosen by kind. Kind 0 is the main screen's toolbar remove-ads
 * action, which starts a purchase only for users who are not premium. Any other kind closes the
 * relaunch premium screen.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import com.galtanix.batteryanimations.activities.MainActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import kotlin.jvm.internal.Intrinsics;
import purchase.PurchaseManager;
import premium.App;

public final class PremiumClickListener2 implements View.OnClickListener {
    public final int kind ;
    /**
     * Typed as AppCompatActivity so it can hold either screen; onClick casts it according to kind,
     * and a mismatch fails with ClassCastException.
     */
    public final AppCompatActivity activity ;

    @Override
     final  public void onClick( View view) {
        switch (this.kind) {
            case 0 : {
                MainActivity mainActivity = (MainActivity) this.activity;
                final int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Premium users get no response from this button.
                if (!AdManager.isPremium()) {
                    App.Companion.getClass();
                    App.AppComponent.getInstance();
                    PurchaseManager.Companion.getClass();
                    // The purchase flow starts from the main activity and is labelled with the
                    // placement string "toolbar-remove-ads".
                    PurchaseManager.PurchaseLauncher.startPurchase(mainActivity, "toolbar-remove-ads", -1);
                }
                break;
            }
            default : {
                RelaunchPremiumActivity relaunchPremiumActivity = (RelaunchPremiumActivity) this.activity;
                Intrinsics.checkNotNullParameter(relaunchPremiumActivity, "this$0");
                // Only this screen is closed; no purchase state is changed here.
                relaunchPremiumActivity.finish();
                break;
            }
        }
    }

    public PremiumClickListener2( AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind ;
        this.activity = appCompatActivity ;
    }
}
