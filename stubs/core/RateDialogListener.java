// Stand-in for the premium SDK's rate dialog callback: when the dialog closes without a rating,
// the back press it interrupted goes on to the ads controller.
package core;

import android.app.Activity;

import premium.App;

public final class RateDialogListener {
    public final Activity activity;
    public final App app;

    public RateDialogListener(Activity activity, App app) {
        this.activity = activity;
        this.app = app;
    }

    public void onRateDialogDismissed(boolean rated) {
        if (!rated && app.adsController.handleBackPressed(activity)) {
            activity.finish();
        }
    }
}
