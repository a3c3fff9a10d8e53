/*
 * Opens the app's rating page from settings. The URL comes from the App singleton's configuration
 * under RATE_APP_URL and is passed to ProductLauncher.openUrl, as in the privacy-policy button.
 */
package app.listeners;

import android.view.View;

import com.galtanix.batteryanimations.activities.AppSettingActivity;

import config.ConfigKeys;
import helpers.ProductLauncher;
import kotlin.jvm.internal.Intrinsics;
import premium.App;

public final class RateAppClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public RateAppClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppSettingActivity this_ = activity;
        AppSettingActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");

                App app = App.AppComponent.getInstance();

                ProductLauncher.openUrl(this_2, app.configuration.get(ConfigKeys.RATE_APP_URL));
    }
}
